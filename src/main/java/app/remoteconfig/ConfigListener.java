package app.remoteconfig;

import callbacks.TaskContinuation;

import com.google.android.gms.tasks.Task;

import config.ConfigUpdate;
import config.ConfigUpdateListener;
import config.FirebaseRemoteConfig;
import config.FirebaseRemoteConfigException;

import tasks.TaskImpl;

/**
 * Reacts to real-time config updates; errors are ignored.
 */
public final class ConfigListener implements ConfigUpdateListener {
    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        // Wait for both cached config tasks, then continue on the config executor.
        Task[] tasks = new Task[2];
        FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.getRemoteConfig();
        Task fetchedTask = tasks[0] = remoteConfig.fetchedConfigs.get();
        Task activatedTask = tasks[1] = remoteConfig.activatedConfigs.get();
        // Completes once both tasks finish, whether they succeed or fail, so a failed fetch still
        // reaches the continuation.
        TaskImpl allComplete = android.support.v4.media.session.TaskUtils.whenAllComplete(tasks);
        TaskContinuation continuation = new TaskContinuation(remoteConfig, fetchedTask, activatedTask, 5);
        // Listener id 0 sets the state to SUCCESSFUL whatever the outcome.
        allComplete.continueWithTask(remoteConfig.executor, continuation).addOnCompleteListener(new DelegatingCallback(0));
    }
}
