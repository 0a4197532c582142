/*
 * Connects the app's activities to Hilt: it lazily creates one ActivityComponentManager per
 * activity, exposes its generated component, keeps the saved-state holder that Hilt's view models
 * read, and routes default view-model creation through Hilt's factory.
 */
package app.hilt;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt plumbing of the app's entry-point activities: the activity's component, the saved-state
 * holder Hilt's view models read, and Hilt's view-model factory. Subclasses register their injector in their constructor.
 */
public abstract class HiltActivity extends ActivityHolder implements GeneratedComponentManager<Object> {
    /**
     * The volatile field and the lock give double-checked creation, so one manager is built on
     * first use from any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is taken only when the application is a GeneratedComponentManager; otherwise
        // it stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets this activity's creation extras so that saved-state handles
            // can be made.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Releases the holder once the activity is destroyed.
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models and falls back to the default factory for all
        // other classes.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
