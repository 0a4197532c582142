/*
 * Application entry point that sets up the app at process start. onCreate first runs dependency
 * injection through ensureInitialized, which also calls the framework's onCreate. It then applies
 * the saved language and installs the emoji provider. Finally it marks remote config as loading,
 * starts fetchAndActivate with success, failure and cancel listeners, registers a live-update
 * listener, initializes OneSignal and launches a push-permission coroutine on the IO dispatcher.
 * generatedComponent exposes the same component manager to the injection framework.
 */
package com.selnevo.kalyan.online;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OneSignal;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.ApplicationComponentSupplier;
import di.ApplicationInjector;

import app.di.PushPermissionRequest;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.remoteconfig.ConfigListener;
import app.remoteconfig.LoadState;
import app.remoteconfig.RemoteConfigFetchListener;
import app.remoteconfig.RemoteConfigHolder;

import util.ActivityUtils;

public final class Gama567 extends Application implements GeneratedComponentManager<Object> {
    /**
     * Created when the instance is constructed, before onCreate, so generatedComponent can be
     * called at any time.
     */
    public final ApplicationComponentManager lazyComponent = new ApplicationComponentManager(new ApplicationComponentSupplier(22, this));
    public boolean initialized;

    // Injects the application component once, then runs the framework's onCreate.
    public final void ensureInitialized() {
        // The flag makes injection run only once. super.onCreate sits outside the guard, so it
        // runs on every call to this method.
        if (!initialized) {
            initialized = true;
            ((ApplicationInjector) lazyComponent.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponent.generatedComponent();
    }

    @Override
    public final void onCreate() {
        ensureInitialized();

        // Reads "Selected_Language" from the private "AppPrefs" file and falls back to "en" when
        // the key is missing.
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        String selectedLang = prefs.getString("Selected_Language", "en");
        ActivityUtils.applyLanguage(selectedLang != null ? selectedLang : "en");

        // Install the emoji provider, which builds one pattern matching every emoji.
        EmojiManager.install(new GoogleEmojiProvider());

        // LOADING is set before the fetch starts, so anything watching LOAD_STATE sees it until
        // one of the listeners below runs.
        RemoteConfigHolder.LOAD_STATE.setValue(LoadState.LOADING);
        FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.getRemoteConfig();
        Task task = remoteConfig.fetchAndActivate();
        RemoteConfigFetchListener listener = new RemoteConfigFetchListener(27);
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        // Success and failure callbacks are given the main-thread executor, while the cancel
        // listener at the next step is registered without an executor.
        task.addOnSuccessListener(mainExecutor, listener);
        task.addOnFailureListener(mainExecutor, new RemoteConfigFetchListener(28));
        task.addOnCanceledListener(new RemoteConfigFetchListener(29));
        remoteConfig.addOnConfigUpdateListener(new ConfigListener());
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        // The CoroutineScope is created inline and not stored, so nothing here can cancel the
        // launched job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushPermissionRequest(2, null));
    }
}
