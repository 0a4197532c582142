package providers;

import com.google.firebase.inappmessaging.model.InAppMessage;

import android.app.Application;
import android.view.LayoutInflater;

import config.SnackbarConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves values held by ProviderModule. selector 0 returns the config, 1 returns the record, and
 * any other value returns a LayoutInflater.
 */
public final class ComponentProvider implements Provider {
    public final int selector;
    public final ProviderModule module;

    public ComponentProvider(ProviderModule providerModule, int selector) {
        this.selector = selector;
        this.module = providerModule;
    }

    @Override // inject.Provider
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Module fields are read on every call, so later changes to the module are seen.
                SnackbarConfig snackbarConfig = (SnackbarConfig) this.module.snackbarConfig;
                Preconditions.checkNotNull(snackbarConfig);
                return snackbarConfig;
            case 1:
                InAppMessage snackbarRecord = (InAppMessage) this.module.snackbarRecord;
                Preconditions.checkNotNull(snackbarRecord);
                return snackbarRecord;
            default:
                // The inflater comes from the application context, not from an activity.
                LayoutInflater layoutInflater = (LayoutInflater) ((Application) this.module.application).getSystemService("layout_inflater");
                Preconditions.checkNotNull(layoutInflater);
                return layoutInflater;
        }
    }
}
