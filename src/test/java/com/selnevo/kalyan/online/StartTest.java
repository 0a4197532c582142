/*
 * Runs the real Gama567 application and its activities under Robolectric. Shared preferences
 * seeded per test choose the splash's route: a stored user id leads to NavigationMainActivity, a
 * chosen language to LoginActivity, and nothing to LanguageSelectorActivity. Further tests cover
 * the version dialog driven by Remote Config's VERSION_DETAIL, the dark_mode preference and its
 * Settings switch, and the Hindi choice kept across a restart. AppCompat's night mode and app
 * locales are process-wide, so @Before and @After reset them, and every built controller is
 * recorded in started to be torn down after the test.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.selnevo.kalyan.online.data.model.response_body.VersionDetail;
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity;
import com.selnevo.kalyan.online.presentation.feature.language_selector.LanguageSelectorActivity;
import com.selnevo.kalyan.online.presentation.feature.login.LoginActivity;
import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity;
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
 * The start: the real application (Gama567) and the launcher activity, routed by what
 * the app has stored; the language choice, the night-mode switch of Settings and the version check
 * that the start reads.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each test adds every controller it builds here, so closeActivities can pause, stop and
     * destroy it. A controller left out would stay alive into the next test.
     */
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
        // the app's language is process state too
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Gama567", Context.MODE_PRIVATE);
    }

    /** Starts the splash and waits until the Remote Config load lets it move on. */
    private SplashActivity startSplash() throws InterruptedException {
        // setup() runs the full lifecycle, and the loop then polls every 20 ms for up to 20 s.
        // peekNextStartedActivity leaves the intent queued, so callers can still take it with
        // getNextStartedActivity. On timeout the splash is returned with no intent, and the
        // caller's assertions fail.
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
        // A user id, a chosen language and dark_mode "dark" together should lead to the main
        // screen, night mode YES and a countdown stored as "0".
        prefs().edit().putString("userid", "1").putString("language_selected", "yes").putString("dark_mode", "dark").commit();
        SplashActivity splash = startSplash();

        assertTrue(RuntimeEnvironment.getApplication() instanceof Gama567);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash never moved on", next);
        assertEquals(NavigationMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(LoadState.SUCCESSFUL, RemoteConfigHolder.LOAD_STATE.getValue());
        assertEquals("0", prefs().getString("countdown", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aChosenLanguageGoesToLogin() throws Exception {
        prefs().edit().putString("language_selected", "yes").commit();
        Intent next = shadowOf(startSplash()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // With no dark_mode stored, the start sets night mode NO explicitly, rather than leaving
        // the UNSPECIFIED value that @Before set.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aFirstStartGoesToTheLanguageChoice() throws Exception {
        // Empty preferences, as on a first start, route to the language choice.
        Intent next = shadowOf(startSplash()).getNextStartedActivity();
        assertEquals(LanguageSelectorActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aConfigNamingAnotherVersionShowsTheVersionDialogAndExitGoesOn() throws Exception {
        prefs().edit().putString("language_selected", "yes").commit();
        String shipped;
        // VERSION_DETAIL in the shipped file is a JSON string that holds JSON, so its inner quotes
        // are escaped. The replace target is the text \"version\": \"1.0\" as written in the file,
        // with its backslashes doubled in the Java literal. If the shipped spacing or version
        // differs, nothing is replaced and awaitServedVersion("2.0") times out.
        try (InputStream in = StartTest.class.getResourceAsStream("/remote_config.json")) {
            shipped = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        File config = File.createTempFile("remote_config", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), shipped.replace("\\\"version\\\": \\\"1.0\\\"", "\\\"version\\\": \\\"2.0\\\"").getBytes(StandardCharsets.UTF_8));
        // The new file reaches the app through its update listener. The finally block clears the
        // property and waits for "1.0" again, so later tests start from the shipped config.
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, config.getPath());
        try {
            // the app takes the new config through its real-time update listener
            awaitServedVersion("2.0");
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            started.add(controller);
            SplashActivity splash = controller.get();
            // The splash is idled for a full second, not polled, because a correct run starts no
            // activity to wait for. It only shows the dialog.
            idle(Duration.ofSeconds(1));

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull("no version dialog", dialog);
            assertTrue(dialog.isShowing());
            assertEquals("A new version of the app is available. Update now to keep playing.", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
            assertNull("the splash went on past the version dialog", shadowOf(splash).getNextStartedActivity());

            ((Button) dialog.findViewById(R.id.btn_exit)).performClick();
            // Exit closes the dialog and goes on to the route the splash would have taken, here
            // Login because language_selected is "yes".
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
            awaitServedVersion("1.0");
        }
    }

    @Test
    public void theVersionDialogsUpdateOpensTheLink() throws Exception {
        // The splash's own route intent is taken first, so the next intent read after the click is
        // the one the update button starts.
        SplashActivity splash = startSplash();
        shadowOf(splash).getNextStartedActivity();
        Intent route = new Intent(splash, LoginActivity.class);

        // The dialog is built directly from a VersionDetail holding a version, a message and a
        // link. OK must open the link as an ACTION_VIEW intent.
        SplashActivity.showVersionDialog(splash, new VersionDetail("2.0", "A new version is out", "http://127.0.0.1/app.apk"), route);
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)).performClick();
        Intent update = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("http://127.0.0.1/app.apk", update.getDataString());
    }

    @Test
    public void inNightModeTheSplashOpensItsScreenOnce() throws Exception {
        prefs().edit().putString("language_selected", "yes").putString("dark_mode", "dark").commit();
        long deadline = System.currentTimeMillis() + 20000;
        // The first fetch has to end before the state is reset. Otherwise a late SUCCESSFUL from
        // it would interfere with the sequence below.
        while (RemoteConfigHolder.LOAD_STATE.getValue() != LoadState.SUCCESSFUL && System.currentTimeMillis() < deadline) {
            idle(Duration.ofMillis(50));
        }
        // the config finishes loading while the splash is being created in night mode
        RemoteConfigHolder.LOAD_STATE.setValue(LoadState.LOADING);
        // Only create runs here. The state then turns SUCCESSFUL before start and resume, which
        // puts the load's completion inside the splash's creation in night mode.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        started.add(controller);
        RemoteConfigHolder.LOAD_STATE.setValue(LoadState.SUCCESSFUL);
        controller.start().resume().visible();
        idle(Duration.ofSeconds(1));

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Starts are read from the application, so a start by any splash instance is seen. The
        // first must be Login, and the null after it shows that no second start happened.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull("the splash opened its screen again", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theNightModeSwitchIsStoredAndApplied() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        started.add(controller);
        // With no dark_mode stored and night mode reset in @Before, the switch starts off.
        SwitchMaterial darkMode = controller.get().findViewById(R.id.settingsDarkMode);
        assertFalse(darkMode.isChecked());

        darkMode.performClick();
        idle(Duration.ofSeconds(1));

        assertEquals("dark", prefs().getString("dark_mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // the page is shown again in night mode, the switch on
        SettingsActivity shown = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, shown.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(((SwitchMaterial) shown.findViewById(R.id.settingsDarkMode)).isChecked());
    }

    @Test
    public void hindiIsAppliedAndKeptAtTheNextStart() throws Exception {
        ActivityController<LanguageSelectorActivity> controller = Robolectric.buildActivity(LanguageSelectorActivity.class).setup();
        started.add(controller);
        LanguageSelectorActivity selector = controller.get();

        // One click stores "hi" under Selected_Language in the separate AppPrefs file, applies it
        // as the app locale, marks the language as chosen and opens Login.
        selector.findViewById(R.id.languageHindi).performClick();

        assertEquals("hi", RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("Selected_Language", null));
        assertEquals("hi", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals("yes", prefs().getString("language_selected", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(selector).getNextStartedActivity().getComponent().getClassName());

        // the next start: a new process has no language applied until the app applies the stored one
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        ((Gama567) RuntimeEnvironment.getApplication()).onCreate();
        // Clearing the locales and rerunning onCreate mimics a fresh process. "hi" coming back
        // shows that the application restores the stored choice.
        assertEquals("hi", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // the system hands the app's language to its resources, and the splash shows Hindi
        RuntimeEnvironment.setQualifiers(AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // With the resource qualifiers set to the applied tag, the version label view_057b must
        // show the Hindi string resource. The route still goes to Login.
        SplashActivity splash = startSplash();
        assertEquals("संस्करण 1.0", ((TextView) splash.findViewById(R.id.view_057b)).getText().toString());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Drains the main looper every 20 ms for the whole duration, unlike startSplash, which stops
     * as soon as an intent appears.
     */
    private static void idle(Duration duration) throws InterruptedException {
        long end = System.currentTimeMillis() + duration.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Waits until Remote Config serves a version detail naming the version. */
    private static void awaitServedVersion(String version) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        // Matching the version with its quotes, such as "2.0", avoids matching it inside another
        // number. Unlike waitFor, this loop fails with an assertion once the 20 s deadline passes.
        while (!RemoteConfigHolder.getRemoteConfig().getString("VERSION_DETAIL").contains("\"" + version + "\"")) {
            assertTrue("Remote Config never served version " + version, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
