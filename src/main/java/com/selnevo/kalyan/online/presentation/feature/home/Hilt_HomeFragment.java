/*
 * Gives the fragment a lazily built Hilt fragment component and sends default view-model creation
 * through Hilt's fragment factory. That factory falls back to the fragment's own default factory
 * for view models Hilt does not provide.
 */
package com.selnevo.kalyan.online.presentation.feature.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base Hilt's code generation would give HomeFragment (@AndroidEntryPoint): the fragment's
 * component from its Hilt activity, and Hilt's view-model factory, so that viewModels() builds
 * HomeViewModel with its use cases.
 */
public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile, so a manager built on one thread is seen complete by others in componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The re-check inside the lock stops two threads that both saw null from each creating
            // a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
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
        // The superclass factory is passed in as the fallback for view models that are not
        // Hilt-injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
