// Stand-in for Firebase In-App Messaging's FiamAnimator (Firebase is not served): slides a
// message in from the top.
package com.google.firebase.inappmessaging.display.internal;

import android.view.View;

public final class FiamAnimator {
    /**
     * The view always starts above its place; the real animator takes a start position.
     */
    public void slideIntoView(View view) {
        view.setTranslationY(-view.getResources().getDisplayMetrics().heightPixels / 4f);
        view.animate().translationY(0).setDuration(300).start();
    }
}
