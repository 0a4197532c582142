package app.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import android.app.Activity;
import android.view.View;


public final class InAppDismissListener implements View.OnClickListener {

    public final FirebaseInAppMessagingDisplay display;
    public final Activity activity;

    public InAppDismissListener(FirebaseInAppMessagingDisplay display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // callbacks may be null, so the click is reported only when callbacks were stored.
        DisplayCallbacksImpl callbacks = (DisplayCallbacksImpl) display.callbacks;
        if (callbacks != null) {
            callbacks.messageDismissed(InAppMessagingDismissType.CLICK);
        }
        Logging.logd("Dismissing fiam");
        display.removeDisplayedFiam(activity);
        // Clearing inAppMessage lets the next displayMessage show a message instead of skipping.
        display.inAppMessage = null;
        display.callbacks = null;
    }
}
