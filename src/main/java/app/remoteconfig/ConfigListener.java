package app.remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Reacts to real-time config updates; errors are ignored.
 */
public final class ConfigListener implements ConfigUpdateListener {
    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        // Activates the updated config; listener id 0 sets the state to SUCCESSFUL whatever the
        // outcome.
        RemoteConfigHolder.getRemoteConfig().activate().addOnCompleteListener(new DelegatingCallback(0));
    }
}
