/*
 * Shows a change-password screen whose layout must hold a button, two password inputs, a
 * container, a back image and a text view, and fails at start if any is absent. The constructor
 * registers injection and sets up a lazily built ChangePasswordViewModel. onCreate first runs the
 * base and saved-state setup, then inflates the layout, checks the views, binds them and wires two
 * click handlers. The "mobile" intent extra goes to the change button's handler. The Hilt
 * component manager is built on first use and shared by generatedComponent and the saved-state
 * setup.
 */
package com.selnevo.kalyan.online.presentation.feature.change_password;

import com.selnevo.kalyan.online.R;

import app.dashboard.click.ClickRouter;

import app.click.listeners.ClickDispatcher;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import bindings.SmallLayoutBinding;
import androidx.lifecycle.ViewModelLazy;

import app.injection.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import util.ActivityUtils;

import passwordui.ChangePasswordProducer;

public final class ChangePasswordActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_MODE;
    /**
     * Assigned only when the application is a GeneratedComponentManager; otherwise it stays null,
     * which onDestroy checks for.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SmallLayoutBinding binding;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy<ChangePasswordViewModel> viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public ChangePasswordActivity() {
        // The injector runs when the context becomes available, which the base onCreate called
        // from createWithSavedState triggers.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
        ChangePasswordProducer factoryProducer = new ChangePasswordProducer(this, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class);
        // Arguments follow ViewModelLazy's order: producer 1 supplies the store, factoryProducer
        // (0) the factory and producer 2 the creation extras; nothing is built until the first
        // getValue call.
        this.viewModel = new ViewModelLazy(viewModelClass, new ChangePasswordProducer(this, 1), factoryProducer, new ChangePasswordProducer(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is whatever ActivityUtils.getActivityFactory derives from this
        // activity and the one the superclass would return.
        return ActivityUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first, because it calls the base onCreate and prepares saved-state extras
        // before any view work.
        createWithSavedState(savedInstanceState);

        // Inflated without a parent, so the root can be handed straight to setContentView.
        View view = getLayoutInflater().inflate(R.layout.change_password, null, false);
        // Id of the required view being looked up, reported if it is missing.
        int missingId = 2131361963;
        AppCompatButton btnChangePassword = (AppCompatButton) ActivityUtils.findChildViewById(view, 2131361963);
        // Each nested check sets missingId before its lookup, so the failure path reports the
        // first absent view; for example, a null back image leaves missingId at 2131362434.
        if (btnChangePassword != null) {
            missingId = 2131362221;
            TextInputEditText confirmPasswordInput = (TextInputEditText) ActivityUtils.findChildViewById(view, 2131362221);
            if (confirmPasswordInput != null) {
                missingId = 2131362223;
                TextInputEditText newPasswordInput = (TextInputEditText) ActivityUtils.findChildViewById(view, 2131362223);
                if (newPasswordInput != null) {
                    missingId = 2131362379;
                    // This container is required but not kept in the binding.
                    if ((LinearLayout) ActivityUtils.findChildViewById(view, 2131362379) != null) {
                        missingId = 2131362434;
                        ImageView btnBack = (ImageView) ActivityUtils.findChildViewById(view, 2131362434);
                        if (btnBack != null) {
                            // The cast assumes the inflated root is a ScrollView; any other root
                            // type throws ClassCastException.
                            ScrollView root = (ScrollView) view;
                            if ((TextView) ActivityUtils.findChildViewById(view, 2131363156) != null) {
                                binding = new SmallLayoutBinding(root, btnChangePassword, confirmPasswordInput, newPasswordInput, btnBack, 5);
                                setContentView(root);

                                // Null when the launching intent has no "mobile" extra; the value
                                // is passed as is to the change button's handler.
                                String mobile = getIntent().getStringExtra("mobile");

                                ((ImageView) binding.btnBack).setOnClickListener(new ClickDispatcher(19, this));
                                ((AppCompatButton) binding.btnChangePassword).setOnClickListener(new ClickRouter(this, 5, mobile));
                                return;
                            }
                            // This is the last check, so its id is set only after it fails.
                            missingId = 2131363156;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; turns the id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is absent whenever createWithSavedState skipped the assignment.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips locking once the manager exists; the locked recheck stops two
        // racing callers from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void createWithSavedState(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the creation extras on when the application hosts the generated components.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
