// Stand-in for Firebase In-App Messaging's FiamAnimator (Firebase is not served): slides a
// message in from the top.
package com.google.firebase.inappmessaging.display.internal;

import android.view.View;
import android.view.animation.TranslateAnimation;

public final class FiamAnimator {
    public void slideIntoView(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, -view.getResources().getDisplayMetrics().heightPixels / 4f, 0);
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
