package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatDelegate;

import com.selnevo.kalyan.online.data.model.response_body.VersionDetail;
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity;
import com.selnevo.kalyan.online.presentation.feature.language_selector.LanguageSelectorActivity;
import com.selnevo.kalyan.online.presentation.feature.login.LoginActivity;
import com.selnevo.kalyan.online.presentation.feature.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.remoteconfig.LoadState;
import app.remoteconfig.RemoteConfigHolder;

/**
 * The start (issue 2): the real application (Gama567) and the launcher activity, routed by what
 * the app has stored.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshProcess() {
        // the night mode is process state; each test starts as a new process would
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @After
    public void closeActivities() {
        // AppCompat keeps live activities in process state and would restyle them on the next test
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Gama567", Context.MODE_PRIVATE);
    }

    /** Starts the splash and waits until the Remote Config load lets it move on. */
    private SplashActivity startSplash() throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        started.add(controller);
        SplashActivity splash = controller.get();
        long deadline = System.currentTimeMillis() + 20000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return splash;
    }

    @Test
    public void aStoredUserGoesToTheMainScreen() throws Exception {
        prefs().edit().putString("userid", "1").putString("language_selected", "yes").putString("dark_mode", "dark").commit();
        SplashActivity splash = startSplash();

        assertTrue(RuntimeEnvironment.getApplication() instanceof Gama567);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash never moved on", next);
        assertEquals(NavigationMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(LoadState.SUCCESSFUL, RemoteConfigHolder.FACTORY.getValue());
        assertEquals("0", prefs().getString("countdown", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aChosenLanguageGoesToLogin() throws Exception {
        prefs().edit().putString("language_selected", "yes").commit();
        Intent next = shadowOf(startSplash()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aFirstStartGoesToTheLanguageChoice() throws Exception {
        Intent next = shadowOf(startSplash()).getNextStartedActivity();
        assertEquals(LanguageSelectorActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theVersionDialogGoesOnOrOpensTheUpdate() throws Exception {
        SplashActivity splash = startSplash();
        shadowOf(splash).getNextStartedActivity();
        Intent route = new Intent(splash, LoginActivity.class);

        SplashActivity.showVersionDialog(splash, new VersionDetail("2.0", "A new version is out", "http://127.0.0.1/app.apk"), route);
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit)).performClick();
        assertEquals(route, shadowOf(splash).getNextStartedActivity());

        SplashActivity.showVersionDialog(splash, new VersionDetail("2.0", "A new version is out", "http://127.0.0.1/app.apk"), route);
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)).performClick();
        Intent update = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("http://127.0.0.1/app.apk", update.getDataString());
    }
}
