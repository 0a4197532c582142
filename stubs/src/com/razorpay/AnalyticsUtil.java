// Stand-in for the payment SDK's analytics (a billing service, not rebuilt): reported errors go to
// the device log.
package com.razorpay;

import android.util.Log;

public final class AnalyticsUtil {
    private static final String TAG = "AnalyticsUtil";

    private AnalyticsUtil() {
    }

    public static void reportError(String source, String code, String message) {
        Log.e(TAG, source + " " + code + ": " + message);
    }
}
