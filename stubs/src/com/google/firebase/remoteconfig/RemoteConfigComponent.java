// Stand-in for Firebase Remote Config's RemoteConfigComponent (Firebase is not served): holds the
// default Remote Config instance of the app.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ScheduledExecutorService;

public final class RemoteConfigComponent {
    private final Context context;
    private final ScheduledExecutorService executor;
    private final Provider<AbtComponent> abt;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context, ScheduledExecutorService executor, Provider<AbtComponent> abt) {
        this.context = context;
        this.executor = executor;
        this.abt = abt;
    }

    /**
     * Firebase's component keeps one instance per namespace; this stub builds and keeps only the
     * default one.
     */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig(context, executor, abt.get().get("frc"));
        }
        return defaultConfig;
    }
}
