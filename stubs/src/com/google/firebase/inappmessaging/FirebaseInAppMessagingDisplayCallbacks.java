// Stand-in for Firebase In-App Messaging's display callbacks (Firebase is not served): how the
// display reports what happened to a message.
package com.google.firebase.inappmessaging;

/**
 * Lacks Firebase's messageClicked and displayErrorEncountered callbacks.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }

    void impressionDetected();

    void messageDismissed(InAppMessagingDismissType dismissType);
}
