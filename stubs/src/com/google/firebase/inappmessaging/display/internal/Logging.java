// Stand-in for Firebase In-App Messaging's Logging (Firebase is not served).
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void logd(String message) {
        Log.d("FIAM.Display", message);
    }
}
