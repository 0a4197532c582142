/*
 * Drives the app's real launch path from end to end. It starts the backend and chat servers on
 * free ports, points the app at them through system properties, and seeds the shared preferences
 * that pick the route. It then starts the launcher activity, waits for that activity to start
 * another one, and starts that one too. Each of the two activities is drawn to a PNG through its
 * decor view. The finally block stops both servers whatever happens in between.
 */
package com.selnevo.kalyan.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.ChatServer;

/**
 * The start command (README): runs the app from its launcher under Robolectric with the backend
 * and chat stand-in servers up, and saves a PNG of the window of the launcher and of the screen
 * its route opens. Not part of `mvn test` (the class name is not a test name); run it with
 * `mvn test -Dtest=StartApp`, optionally with -Dstart.user=ID (a stored user id: the main
 * screen), -Dstart.language=yes (the language already chosen: login) and -Dstart.out=DIR
 * (where the PNGs go, target/start by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets each server pick a free port. baseUrl() and chat.port() then report the real
        // port, so the URLs below can only be built after start.
        BackendServer backend = new BackendServer(0);
        backend.start();
        ChatServer chat = new ChatServer(0).start();
        // Both URLs go into system properties before the launcher is built, so the launch path
        // below talks to the servers started above.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl());
        System.setProperty(ApiConfig.SOCKET_URL_PROPERTY, "http://127.0.0.1:" + chat.port());
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Empty defaults for both keys give a first start, and -Dstart.user or
            // -Dstart.language change the route. commit() writes at once, so the values are in
            // place before the launcher reads them.
            app.getSharedPreferences("Gama567", Context.MODE_PRIVATE).edit()
                    .putString("userid", System.getProperty("start.user", ""))
                    .putString("language_selected", System.getProperty("start.language", ""))
                    .commit();
            // The launcher is resolved from the package's manifest rather than named here, so the
            // run begins where a device launch would.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = start(launcher);
            save(splash, new File(out, "1-" + splash.getClass().getSimpleName() + ".png"));

            Intent next = null;
            // The launcher moves on asynchronously. The loop therefore drains the main looper and
            // polls every 50 ms, for up to 20 s, until an intent appears. getNextStartedActivity
            // removes the intent it returns.
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; ) {
                idle(50);
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) throw new AssertionError("the launcher did not move on");
            Activity screen = start(next);
            // Forty rounds of 50 ms give the second screen at least 2 s of looper work and
            // background time to load before it is captured.
            for (int i = 0; i < 40; i++) idle(50);
            save(screen, new File(out, "2-" + screen.getClass().getSimpleName() + ".png"));
        } finally {
            chat.stop();
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException, InterruptedException {
        // The class comes from the intent's explicit component, so an intent without one fails
        // here. setup() runs create, start, resume and visible.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(50);
        return activity;
    }

    private static void idle(long millis) throws InterruptedException {
        // idle() runs every task queued on Robolectric's paused main looper. The sleep then lets
        // background threads post results for the next round.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that was never laid out has width 0, and createBitmap would reject that size.
        // It is measured and laid out at the display size the qualifiers set: 360dp by 640dp at
        // xhdpi (2x) gives 720 by 1280 pixels.
        if (root.getWidth() == 0) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view paints the whole hierarchy, including system decor, into the
        // bitmap. PNG is lossless, so the quality value 100 has no effect.
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: saved " + file.getAbsolutePath());
    }
}
