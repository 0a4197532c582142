/*
 * Builds the remote config instance on first use of the holder's lazy. It sets fetch settings and
 * two in-app defaults, applies both to the default instance of the default FirebaseApp and returns
 * that instance. FirebaseApp must already be initialized for getInstance to succeed.
 */
package app.remoteconfig;

import kotlin.collections.MapsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import java.util.LinkedHashMap;

public final class RemoteConfigInitializer extends Lambda implements Function0 {
    public static final RemoteConfigInitializer INSTANCE = new RemoteConfigInitializer(0);

    @Override
    public final Object invoke() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setFetchTimeoutInSeconds(60L);
        // This later call replaces the 60 set above, so fetches time out after 30 seconds.
        builder.setFetchTimeoutInSeconds(30L);
        // 86400 seconds is 24 hours; a fetch within that time of the last one is served from
        // cache.
        builder.setMinimumFetchIntervalInSeconds(86400L);
        FirebaseRemoteConfigSettings settings = builder.build();
        Pair[] defaultPairs = {new Pair("SERVER_URL", "https://www.example.com"), new Pair("APP_KEY", "app_key")};
        // mapCapacity(2) sizes the map so both defaults fit without resizing.
        LinkedHashMap defaults = new LinkedHashMap(MapsKt.mapCapacity(2));
        MapsKt.putAll(defaults, defaultPairs);
        FirebaseRemoteConfig config = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
        config.setConfigSettingsAsync(settings);
        // Defaults are stored asynchronously and the task is not awaited.
        config.setDefaultsAsync(defaults);
        return config;
    }

    public RemoteConfigInitializer(int arity) {
        // Arity 0 matches invoke taking no arguments.
        super(arity);
    }
}
