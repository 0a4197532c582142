// Stand-in for Firebase In-App Messaging's display (Firebase is not served): holds the message being
// shown and reports its impression to the callbacks; it draws no window of its own.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessagingDisplay {
    public FirebaseInAppMessaging headlessInAppMessaging;
    public InAppMessage inAppMessage;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;

    public void showActiveFiam(Activity activity) {
        Logging.logd("Showing in-app message on " + activity.getClass().getSimpleName());
        if (callbacks != null) {
            callbacks.impressionDetected();
        }
    }
}
