// Stand-in for Firebase In-App Messaging's InflaterModule (Firebase is not served), with the
// fields that the app's FIAM providers (providers.InflaterModuleProvider) read: the message being
// inflated, its layout config and the application.
package com.google.firebase.inappmessaging.display.internal.injection.modules;

import android.app.Application;

import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * The real module offers these through provider methods; here they are plain fields read directly.
 */
public final class InflaterModule {
    public final InAppMessage inAppMessage;
    public final InAppMessageLayoutConfig layoutConfig;
    public final Application application;

    public InflaterModule(InAppMessage inAppMessage, InAppMessageLayoutConfig layoutConfig, Application application) {
        this.inAppMessage = inAppMessage;
        this.layoutConfig = layoutConfig;
        this.application = application;
    }
}
