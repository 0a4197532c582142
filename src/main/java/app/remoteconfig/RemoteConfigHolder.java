/*
 * Holds the app's single remote config instance, created by RemoteConfigInitializer on the first
 * getRemoteConfig call. It also holds a LiveData that callbacks set to LoadState.SUCCESSFUL.
 */
package app.remoteconfig;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RemoteConfigHolder {
    public static final MutableLiveData LOAD_STATE;
    public static final Lazy remoteConfigLazy;

    static {
        remoteConfigLazy = LazyKt.lazy(RemoteConfigInitializer.INSTANCE);
        // Starts holding the integer 0 until a callback posts a LoadState.
        LOAD_STATE = new MutableLiveData(0);
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfigLazy.getValue();
    }

    public static String getServerUrl() {
        return getRemoteConfig().getString("SERVER_URL");
    }
}
