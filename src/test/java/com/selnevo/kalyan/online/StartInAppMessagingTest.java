/*
 * Writes two campaigns to a temporary JSON file and points FirebaseInAppMessaging at it through a
 * system property. It then checks the window parameters that the display's window manager records
 * for each shown message. The banner appears on app launch once an activity is up. It is dismissed
 * through its last child view, and the card is then shown by an explicit "offer" event. The @After
 * hook clears the property so the file does not carry over to other tests in the same JVM.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * In-app messages: the display that the app's FIAM classes build shows each message
 * kind in the window its layout config describes, and its dismiss button takes it away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartInAppMessagingTest {

    @After
    public void clear() {
        System.clearProperty(FirebaseInAppMessaging.CAMPAIGNS_FILE_PROPERTY);
    }

    @Test
    public void eachMessageKindIsShownWithItsLayoutConfig() throws Exception {
        File campaigns = File.createTempFile("campaigns", ".json");
        campaigns.deleteOnExit();
        // Each campaign names its message type and the events that show it. The banner's
        // app_launch trigger is what brings it up once the activity below is set up.
        Files.write(campaigns.toPath(), ("[{\"campaignId\": \"welcome\", \"messageType\": \"BANNER\", \"title\": \"Welcome\", \"body\": \"Markets are open\", \"triggers\": [\"app_launch\"]},"
                + " {\"campaignId\": \"offer\", \"messageType\": \"CARD\", \"title\": \"Offer\", \"body\": \"Double points\", \"triggers\": [\"offer\"]}]").getBytes(StandardCharsets.UTF_8));
        // The property is set before any activity exists, so the launch trigger below reads this
        // file.
        System.setProperty(FirebaseInAppMessaging.CAMPAIGNS_FILE_PROPERTY, campaigns.getPath());
        // The display comes from the default FirebaseApp's components. Its window manager is the
        // object whose shown view and params are inspected below.
        FirebaseInAppMessagingDisplay display = FirebaseApp.getInstance().get(FirebaseInAppMessagingDisplay.class);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Idling the main looper lets the queued launch trigger run, so the banner is in the
        // window before its params are read.
        shadowOf(Looper.getMainLooper()).idle();
        WindowManager.LayoutParams banner = display.getWindowManager().getShownParams();
        assertEquals(Gravity.TOP, banner.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.height);

        assertTrue(display.getWindowManager().isFiamDisplayed());
        // the dismiss button is the last view of the message
        android.widget.LinearLayout shown = (android.widget.LinearLayout) display.getWindowManager().getShownView();
        // Clicking that view must remove the message. isFiamDisplayed() turning false is the check
        // that the dismiss handler ran.
        shown.getChildAt(shown.getChildCount() - 1).performClick();
        assertFalse(display.getWindowManager().isFiamDisplayed());

        // The card has no launch trigger, so it appears only through this event. It fills the
        // screen in both dimensions, where the banner only filled the width.
        FirebaseInAppMessaging.getInstance().triggerEvent("offer");
        WindowManager.LayoutParams card = display.getWindowManager().getShownParams();
        assertEquals(Gravity.CENTER, card.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, card.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, card.height);
    }
}
