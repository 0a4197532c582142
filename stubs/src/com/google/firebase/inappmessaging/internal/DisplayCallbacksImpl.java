// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (Firebase is not served): records
// impressions and dismissals of one message with the headless In-App Messaging.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * The real callbacks return Tasks and log through Firebase's metrics backend; these only pass a
 * string to recordEvent.
 */
public final class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    private final FirebaseInAppMessaging headless;
    private final InAppMessage message;

    public DisplayCallbacksImpl(FirebaseInAppMessaging headless, InAppMessage message) {
        this.headless = headless;
        this.message = message;
    }

    @Override
    public void impressionDetected() {
        headless.recordEvent(message, "impression");
    }

    @Override
    public void messageDismissed(InAppMessagingDismissType dismissType) {
        headless.recordEvent(message, "dismiss:" + dismissType);
    }
}
