// Stand-in for Firebase In-App Messaging's RenewableTimer (Firebase is not served): calls back on
// the main thread once its duration has passed, unless cancelled first.
package com.google.firebase.inappmessaging.display.internal;

import android.os.Handler;
import android.os.Looper;

public final class RenewableTimer {
    public interface Callback {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    /**
     * The real timer also takes a tick interval and runs a CountDownTimer; this posts one delayed
     * runnable.
     */
    public void start(Callback callback, long durationMillis) {
        cancel();
        pending = callback::onFinish;
        handler.postDelayed(pending, durationMillis);
    }

    public void cancel() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }
}
