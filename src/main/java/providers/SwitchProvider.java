package providers;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.binding.IncludedLayoutBinding;

import settings.ConfigHolder;

import holder.ResourceHolder;

import inject.Provider;

import checks.NullChecks;

import context.ContextProvider;

import app.ApplicationProvider;

/**
 * One provider class serving several bindings; selector picks what get() returns, and source must
 * match that selector's cast.
 */
public final class SwitchProvider implements Provider {
    public final int selector;
    public final Object source;

    public SwitchProvider(int selector, Object source) {
        this.selector = selector;
        this.source = source;
    }

    /**
     * Always selector 1, so source must be an ApplicationProvider. contextProvider is not stored.
     */
    public SwitchProvider(ContextProvider contextProvider, ApplicationProvider source) {
        this.selector = 1;
        this.source = source;
    }

    @Override // inject.Provider
    public final Object get() {
        switch (this.selector) {
            case 0:
                // A source of the wrong type is found only here, as a ClassCastException on get(),
                // not at construction.
                Application application2 = (Application) ((IncludedLayoutBinding) this.source).application;
                NullChecks.checkNotNull(application2);
                return application2;
            case 1:
                Application application3 = (Application) ((ApplicationProvider) this.source).get();
                // The Application is fetched on every call, and the RequestManager comes from
                // Glide for it.
                RequestManager requestManager = Glide.get(application3).requestManagerRetriever.get(application3);
                NullChecks.checkNotNull(requestManager);
                return requestManager;
            default:
                ConfigHolder configHolder = (ConfigHolder) ((ResourceHolder) this.source).value;
                NullChecks.checkNotNull(configHolder);
                return configHolder;
        }
    }
}
