// Stand-in for Firebase In-App Messaging's FiamWindowManager (Firebase is not served): adds a
// message's view to the activity's window with the size, gravity and flags of its layout config.
package com.google.firebase.inappmessaging.display.internal;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

public final class FiamWindowManager {
    private View shown;
    private WindowManager.LayoutParams shownParams;

    /**
     * Unlike the real manager, this does not attach a swipe-to-dismiss listener to banners.
     */
    public void show(BindingWrapperFactory.BindingWrapper binding, Activity activity) {
        if (shown != null) {
            Logging.logd("Fiam already active. Cannot show new Fiam.");
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(binding.config.layoutWidth, binding.config.layoutHeight,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, binding.config.flags, PixelFormat.TRANSLUCENT);
        params.gravity = binding.config.gravity;
        params.token = activity.getWindow().getDecorView().getWindowToken();
        activity.getWindowManager().addView(binding.root, params);
        shown = binding.root;
        shownParams = params;
    }

    public boolean isFiamDisplayed() {
        return shown != null;
    }

    public View getShownView() {
        return shown;
    }

    public WindowManager.LayoutParams getShownParams() {
        return shownParams;
    }

    public void destroy(Activity activity) {
        if (shown != null) {
            activity.getWindowManager().removeViewImmediate(shown);
            shown = null;
            shownParams = null;
        }
    }
}
