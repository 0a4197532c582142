package app.inappmessaging;

import A5.r_2;

import android.app.Activity;
import android.view.View;

import q5.q_2;

import app.inappmessaging.f_2;

public final class InAppDismissListener implements View.OnClickListener {

    public final f_2 manager;
    public final Activity activity;

    public InAppDismissListener(f_2 manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        f_2 display = manager;
        // H may be null, so the click is reported only when callbacks were stored.
        r_2 callbacks = (r_2) display.H;
        if (callbacks != null) {
            callbacks.f(q_2.CLICK);
        }
        u5.d_2.a("Dismissing fiam");
        display.c(activity);
        // Clearing G lets the next displayMessage show a message instead of skipping.
        display.G = null;
        display.H = null;
    }
}
