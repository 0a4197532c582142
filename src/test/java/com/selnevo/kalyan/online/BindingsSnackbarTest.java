/*
 * Checks that the app's custom snackbar, made on a plain frame inside a themed activity, attaches
 * to the activity's content frame rather than to that frame, shows its message, and is removed
 * once its action is clicked. The main looper is idled after showing and after clicking, because
 * showing, dismissing and their animations run as posted main-thread work.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import snackbar.CustomSnackbar;

/** The app's snackbar: shown on the screen's content frame with its message; its action dismisses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsSnackbarTest {

    @Test
    public void snackbarShowsItsMessageAndItsActionDismissesIt() {
        // The activity is only built here, so the theme can be set before setup runs its creation;
        // the snackbar's views are inflated with that theme.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);

        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed, so only the action click
        // can be what removes it.
        CustomSnackbar snackbar = CustomSnackbar.make(screen, "Points added", BaseTransientBottomBar.LENGTH_INDEFINITE);
        // A one-element array lets the lambda count clicks, since a lambda cannot assign a local
        // variable.
        int[] clicks = {0};
        snackbar.setAction("OK", view -> clicks[0]++);
        snackbar.updateDuration();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(snackbar.isShown());
        // The snackbar is given the frame but is expected to hang from the content frame above it.
        assertSame(activity.findViewById(android.R.id.content), snackbar.getView().getParent());
        // The snackbar's view is expected to hold the content layout as its first child, which
        // carries both the message and the action views.
        SnackbarContentLayout content = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        assertEquals("Points added", content.getMessageView().getText().toString());

        content.getActionView().performClick();
        // Two seconds covers the dismiss animation, after which the view is detached from its
        // parent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, clicks[0]);
        assertFalse(snackbar.isShownOrQueued());
        assertNull(snackbar.getView().getParent());
    }
}
