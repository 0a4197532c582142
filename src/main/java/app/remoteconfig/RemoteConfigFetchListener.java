/*
 * One object serves as the success, failure and cancel listener of the Remote Config fetch task:
 * success is handed to SuccessCallback, while failure and cancellation both set
 * RemoteConfigHolder's load state to ERROR.
 */
package app.remoteconfig;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Listeners of the start's Remote Config fetch: kind 27 marks the load state SUCCESSFUL, kind 28
 * (a failed fetch) and kind 29 (a cancelled one) mark it ERROR.
 */
public final class RemoteConfigFetchListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final int kind;

    public RemoteConfigFetchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        SuccessCallback.INSTANCE.invoke(result);
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        // A failure is logged with its exception before the state changes.
        Log.w("RemoteConfig", "Remote Config fetch failed", e);
        RemoteConfigHolder.LOAD_STATE.setValue(LoadState.ERROR);
    }

    @Override
    public final void onCanceled() {
        // A cancellation is not logged, only marked.
        RemoteConfigHolder.LOAD_STATE.setValue(LoadState.ERROR);
    }
}
