/*
 * Handles both buttons of the splash version dialog in one class. The constructor's three untyped
 * slots mean different things for each kind and are cast in onClick. Either branch dismisses the
 * dialog and finishes the splash activity.
 */
package app.click.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selnevo.kalyan.online.data.model.response_body.VersionDetail;
import com.selnevo.kalyan.online.presentation.feature.splash.SplashActivity;

/**
 * Buttons of the splash version dialog. Kind 1 (Exit) closes the dialog and goes on to the screen
 * the splash picked; kind 2 (OK) closes it and opens the new version's link.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * For kind 1 the three slots hold the dialog, the splash activity and the next screen's
     * Intent; for any other kind they hold the activity, the VersionDetail and the dialog.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DialogClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                Dialog dialog = (Dialog) this.first;
                SplashActivity activity = (SplashActivity) this.second;
                dialog.dismiss();
                activity.startActivity((Intent) this.third);
                activity.finish();
                return;
            }
            // Every kind other than 1 takes this branch.
            default: {
                SplashActivity activity = (SplashActivity) this.first;
                VersionDetail detail = (VersionDetail) this.second;
                ((Dialog) this.third).dismiss();
                // An empty link opens nothing, but the splash still finishes.
                if (!detail.getLink().isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(detail.getLink())));
                }
                activity.finish();
            }
        }
    }
}
