// Stand-in for Firebase A/B Testing's AbtException (Firebase is not served), thrown by the app's
// A/B Testing class (app.analytics.EventSyncer).
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }

    public AbtException(String message, Exception cause) {
        super(message, cause);
    }
}
