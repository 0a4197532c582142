// Stand-in for Firebase's FirebaseApp (Firebase is not served): the default app, started by
// FirebaseInitProvider before Application.onCreate, and the container of the Firebase parts the
// app uses. Several factories are the app's own merged Firebase classes (DelegatingCallback,
// ExecutorComponentFactory), as in the app's build.
package com.google.firebase;

import android.app.Application;
import android.content.Context;

import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import app.executors.ExecutorComponentFactory;
import app.remoteconfig.DelegatingCallback;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final ComponentRuntime components = new ComponentRuntime();

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // Where no FirebaseInitProvider ran (a host that starts no content providers), the default
    // app starts with the running application.
    public static synchronized FirebaseApp getInstance() {
        Context application = currentApplication();
        if (application != null && (defaultApp == null || defaultApp.applicationContext != application)) {
            initializeApp(application);
        }
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    // One default app per application instance (a test run may make several in one process).
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.applicationContext != appContext) {
            // Builds the app without reading FirebaseOptions from resources, so this never returns
            // null; the library reads them and returns null, with a warning, when the resources
            // hold none.
            defaultApp = new FirebaseApp(context);
            defaultApp.registerComponents();
            // The stub starts eager components at once; the library defers this until the device
            // user is unlocked.
            defaultApp.components.initializeEagerComponents();
        }
        return defaultApp;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public <T> T get(Class<T> type) {
        return components.get(type);
    }

    @SuppressWarnings("unchecked")
    private void registerComponents() {
        // The stub registers this fixed list in code; the library finds component registrars
        // through ComponentDiscovery, from the service metadata in the merged manifest.
        ComponentRuntime c = components;
        c.register(Context.class, container -> applicationContext);
        c.register(Application.class, container -> (Application) applicationContext);
        c.register(FirebaseApp.class, container -> this);
        // firebase-common: the shared executors and their coroutine dispatchers
        Class<?>[] executorTypes = {ScheduledExecutorService.class, ExecutorService.class, Executor.class};
        for (Class<?> type : executorTypes) {
            c.register(new Qualified(Background.class, type), new DelegatingCallback(16), false);
            c.register(new Qualified(Lightweight.class, type), new DelegatingCallback(17), false);
            c.register(new Qualified(Blocking.class, type), new DelegatingCallback(18), false);
        }
        c.register(new Qualified<>(UiThread.class, Executor.class), new DelegatingCallback(19), false);
        c.register(new Qualified<>(Background.class, CoroutineDispatcher.class), ExecutorComponentFactory.BACKGROUND, false);
        c.register(new Qualified<>(Lightweight.class, CoroutineDispatcher.class), ExecutorComponentFactory.LIGHTWEIGHT, false);
        c.register(new Qualified<>(Blocking.class, CoroutineDispatcher.class), ExecutorComponentFactory.BLOCKING, false);
        c.register(new Qualified<>(UiThread.class, CoroutineDispatcher.class), ExecutorComponentFactory.UI_THREAD, false);
        c.register(Qualified.unqualified(LibraryVersion.class), container -> new LibraryVersion("fire-android", String.valueOf(android.os.Build.VERSION.SDK_INT)), false);
        c.register(DefaultUserAgentPublisher.class, new DelegatingCallback(5));
        // Analytics, A/B Testing and Remote Config
        c.register(AnalyticsConnector.class, container -> FirebaseAnalytics.getInstance(applicationContext));
        c.register(FirebaseMessaging.class, container -> new FirebaseMessaging(applicationContext));
        c.register(AbtComponent.class, new DelegatingCallback(1));
        c.register(RemoteConfigComponent.class, container -> new RemoteConfigComponent(applicationContext,
                container.get(new Qualified<>(Background.class, ScheduledExecutorService.class)),
                () -> container.get(AbtComponent.class)));
        // Sessions
        c.register(FirebaseSessionsRegistrar.SessionLifecycleServiceBinder.class, new DelegatingCallback(24));
        c.register(FirebaseSessionsRegistrar.SessionDatastore.class, new DelegatingCallback(25));
        c.register(FirebaseSessionsRegistrar.SessionsSettings.class, new DelegatingCallback(26));
        c.register(FirebaseSessionsRegistrar.SessionFirelogPublisher.class, new DelegatingCallback(27));
        c.register(Qualified.unqualified(FirebaseSessionsRegistrar.FirebaseSessions.class), new DelegatingCallback(28), true);
        c.register(FirebaseSessionsRegistrar.SessionGenerator.class, new DelegatingCallback(29));
        // In-App Messaging display
        FirebaseInAppMessagingDisplayRegistrar.register(c);
    }
}
