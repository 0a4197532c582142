package app.remoteconfig;

import callbacks.TaskCallable;

import collections.MapUtils;
import collections.MapsUtils;

import concurrent.DirectExecutor;

import config.FirebaseRemoteConfig;
import config.FirebaseRemoteConfigSettings;
import config.RemoteConfigComponent;

import configstore.ConfigContainer;
import configstore.ConfigContainerBuilder;
import configstore.ConfigFetchHandler;

import firebase.FirebaseApp;

import functions.Function0;

import internal.Lambda;

import json.JsonException;
import json.JsonObject;

import kotlin.Pair;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Builds the default remote config instance with its settings and in-app defaults;
 * RemoteConfigHolder runs it once.
 */
public final class RemoteConfigInitializer extends Lambda implements Function0 {
    public static final RemoteConfigInitializer INSTANCE = new RemoteConfigInitializer(0);

    @Override
    public final Object invoke() {
        FirebaseRemoteConfigSettings builder = new FirebaseRemoteConfigSettings(0);
        builder.fetchTimeoutInSeconds = 60L;
        int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        // This replaces the 60 set above, so only 30 seconds reaches the settings.
        builder.fetchTimeoutInSeconds = 30L;
        // 86400 seconds is 24 hours between fetches.
        builder.minimumFetchIntervalInSeconds = 86400L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(0);
        settings.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        settings.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
        // Defaults used until a fetch is activated; getServerUrl reads SERVER_URL.
        Pair[] defaultPairs = {new Pair("SERVER_URL", "https://www.example.com"), new Pair("APP_KEY", "app_key")};
        LinkedHashMap defaults = new LinkedHashMap(MapsUtils.mapCapacity(2));
        MapUtils.putAll(defaults, defaultPairs);
        FirebaseRemoteConfig config = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
        TaskCallable settingsCall = new TaskCallable(config, 3, settings);
        Executor executor = config.executor;
        // Settings are applied on the config's executor and the task is not awaited, so they may
        // not be in effect when this returns.
        android.support.v4.media.session.TaskUtils.call(executor, settingsCall);
        HashMap map = new HashMap();
        Set<Map.Entry> entrySet = defaults.entrySet();
        for (Map.Entry entry : entrySet) {
            Object value = entry.getValue();
            // Byte-array values are decoded with the platform default charset; everything else
            // uses toString.
            if (value instanceof byte[]) {
                map.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                map.put((String) entry.getKey(), value.toString());
            }
        }
        try {
            ConfigContainerBuilder containerBuilder = ConfigContainer.newBuilder();
            JsonObject jsonObject = new JsonObject(map);
            containerBuilder.defaults = jsonObject;
            // Defaults are stored asynchronously; callback id 10 just returns a completed null
            // task.
            config.defaultConfigs.put(containerBuilder.build()).onSuccessTask(DirectExecutor.INSTANCE, new DelegatingCallback(10));
        } catch (JsonException e) {
            // On failure no defaults are stored, but the config is still returned.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            android.support.v4.media.session.TaskUtils.forResult(null);
        }
        return config;
    }

    public RemoteConfigInitializer(int arity) {
        super(arity);
    }
}
