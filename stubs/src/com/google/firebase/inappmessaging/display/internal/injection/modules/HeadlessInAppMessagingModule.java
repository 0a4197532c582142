// Stand-in for Firebase In-App Messaging's HeadlessInAppMessagingModule (Firebase is not served).
package com.google.firebase.inappmessaging.display.internal.injection.modules;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

/**
 * The real module hands out the headless instance through a provider method; this one only holds
 * it.
 */
public final class HeadlessInAppMessagingModule {
    public final FirebaseInAppMessaging headless;

    public HeadlessInAppMessagingModule(FirebaseInAppMessaging headless) {
        this.headless = headless;
    }
}
