// Stand-in for Firebase Cloud Messaging (Firebase is not served): there is no push server, so the
// registration token is made on this device once and kept in its preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.UUID;

public final class FirebaseMessaging {
    private final SharedPreferences prefs;

    public FirebaseMessaging(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    /**
     * Unlike a real FCM token from the backend, this is a random UUID without dashes, 32 hex
     * characters, fixed until the app's data is cleared.
     */
    public Task<String> getToken() {
        return Tasks.call(ExecutorsRegistrar.BG_EXECUTOR.get(), () -> {
            synchronized (prefs) {
                String token = prefs.getString("token", null);
                if (token == null) {
                    token = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("token", token).commit();
                }
                return token;
            }
        });
    }
}
