// Stand-in for Firebase Remote Config (Firebase is not served). It serves values from a local JSON
// file instead of Firebase's backend: the file named by the system property
// firebase.remoteconfig.file, else the classpath resource /remote_config.json. The file holds
// {"entries": {key: value}, "experimentDescriptions": [{experimentId, variantId, ...}]}; a value
// "${name:default}" reads the system property name. Fetched and activated configs are kept in
// SharedPreferences; activation hands the experiments to A/B Testing; while update listeners are
// registered, the file is polled and a changed file is fetched and reported to them.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.firebase.abt.AbtException;
import app.analytics.EventSyncer;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final String VALUES_FILE_PROPERTY = "firebase.remoteconfig.file";
    public static final String POLL_MILLIS_PROPERTY = "firebase.remoteconfig.pollMillis";
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^:}]+)(?::([^}]*))?}");

    private final SharedPreferences prefs;
    private final ScheduledExecutorService executor;
    private final EventSyncer abTesting;
    private final List<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private volatile Map<String, String> defaults = new HashMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private ScheduledFuture<?> poller;

    FirebaseRemoteConfig(Context context, ScheduledExecutorService executor, EventSyncer abTesting) {
        this.prefs = context.getSharedPreferences("frc_stand_in", Context.MODE_PRIVATE);
        this.executor = executor;
        this.abTesting = abTesting;
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        Map<String, String> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
        }
        return Tasks.call(executor, () -> {
            defaults = copy;
            return null;
        });
    }

    // Reads the values file, unless the last fetch is younger than the minimum fetch interval.
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            long last = prefs.getLong("last_fetch_time", 0L);
            if (prefs.contains("fetched") && now - last < settings.getMinimumFetchIntervalInSeconds() * 1000L) {
                return null;
            }
            // A missing or unreadable values file fails this task with an IOException or
            // JSONException, rather than with the FirebaseRemoteConfigException that the real
            // fetch fails with.
            storeFetched(readValuesFile(), now);
            return null;
        });
    }

    // Makes the last fetched config the active one; false when it is already active.
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            long fetchedAt = prefs.getLong("last_fetch_time", 0L);
            if (!prefs.contains("fetched") || fetchedAt <= prefs.getLong("activated_fetch_time", -1L)) {
                return false;
            }
            JSONObject fetched = new JSONObject(prefs.getString("fetched", "{}"));
            prefs.edit().putString("activated", fetched.toString()).putLong("activated_fetch_time", fetchedAt).commit();
            updateExperiments(fetched.optJSONArray("experimentDescriptions"));
            return true;
        });
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, unused -> activate());
    }

    /**
     * Only string values are served; the real class also has typed getters such as getBoolean,
     * getLong and getAll.
     */
    public String getString(String key) {
        try {
            JSONObject entries = new JSONObject(prefs.getString("activated", "{}")).optJSONObject("entries");
            if (entries != null && entries.has(key)) return entries.getString(key);
        } catch (JSONException e) {
            // an unreadable active config falls back to the defaults
        }
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    // Real-time updates: the values file is polled while a listener is registered.
    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
        if (poller == null) {
            // The first check runs one period after the first listener is added: 5000 ms unless
            // firebase.remoteconfig.pollMillis is set. Later listeners share this one poller.
            long period = Long.getLong(POLL_MILLIS_PROPERTY, 5000L);
            poller = executor.scheduleWithFixedDelay(this::checkForUpdate, period, period, TimeUnit.MILLISECONDS);
        }
        return () -> removeListener(listener);
    }

    private synchronized void removeListener(ConfigUpdateListener listener) {
        updateListeners.remove(listener);
        if (updateListeners.isEmpty() && poller != null) {
            poller.cancel(false);
            poller = null;
        }
    }

    private void checkForUpdate() {
        try {
            JSONObject latest = readValuesFile();
            JSONObject fetched = new JSONObject(prefs.getString("fetched", "{}"));
            if (latest.toString().equals(fetched.toString())) return;
            storeFetched(latest, System.currentTimeMillis());
            JSONObject active = new JSONObject(prefs.getString("activated", "{}"));
            // Only entries are compared. With active {a:1, b:2} and a file holding {a:1, b:3,
            // c:4}, listeners hear of b and c. A change to experimentDescriptions alone is stored
            // as fetched but reported to no one.
            Set<String> changed = changedKeys(entries(active), entries(latest));
            if (changed.isEmpty()) return;
            for (ConfigUpdateListener listener : updateListeners) listener.onUpdate(ConfigUpdate.create(changed));
        } catch (IOException | JSONException e) {
            for (ConfigUpdateListener listener : updateListeners) {
                listener.onError(new FirebaseRemoteConfigException("Unable to fetch the latest version of the template.", e));
            }
        }
    }

    private void storeFetched(JSONObject config, long time) {
        prefs.edit().putString("fetched", config.toString()).putLong("last_fetch_time", time).commit();
    }

    private void updateExperiments(JSONArray experiments) throws JSONException {
        if (experiments == null || abTesting == null) return;
        ArrayList<Map> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<?> keys = experiment.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        try {
            abTesting.replaceAll(list);
        } catch (AbtException e) {
            android.util.Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
        }
    }

    private static Map<String, String> entries(JSONObject config) throws JSONException {
        Map<String, String> map = new HashMap<>();
        JSONObject entries = config.optJSONObject("entries");
        if (entries == null) return map;
        for (Iterator<?> keys = entries.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            map.put(key, entries.getString(key));
        }
        return map;
    }

    private static Set<String> changedKeys(Map<String, String> before, Map<String, String> after) {
        Set<String> keys = new HashSet<>(before.keySet());
        keys.addAll(after.keySet());
        keys.removeIf(key -> java.util.Objects.equals(before.get(key), after.get(key)));
        return keys;
    }

    static JSONObject readValuesFile() throws IOException, JSONException {
        String path = System.getProperty(VALUES_FILE_PROPERTY);
        InputStream in = path != null ? new FileInputStream(new File(path)) : FirebaseRemoteConfig.class.getResourceAsStream("/remote_config.json");
        if (in == null) throw new IOException("No Remote Config values file");
        String text;
        try {
            text = new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
        JSONObject config = new JSONObject(text);
        JSONObject entries = config.optJSONObject("entries");
        if (entries != null) {
            for (Iterator<?> keys = entries.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                // Expansion runs on every read, so "${HOST:localhost}" stays localhost until the
                // system property HOST is set, and "${X}" with X unset becomes empty. Because
                // polls re-read the file, setting such a property counts as a change. Non-string
                // values come back as strings.
                entries.put(key, expand(entries.getString(key)));
            }
        }
        return config;
    }

    private static String expand(String value) {
        Matcher m = PLACEHOLDER.matcher(value);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String fallback = m.group(2) != null ? m.group(2) : "";
            m.appendReplacement(out, Matcher.quoteReplacement(System.getProperty(m.group(1), fallback)));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
