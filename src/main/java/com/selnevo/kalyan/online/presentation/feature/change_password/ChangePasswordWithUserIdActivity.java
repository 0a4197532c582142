/*
 * Shows a change-password screen that also asks for the current password, and takes the user id
 * from the view model's preference store instead of the intent. Construction registers injection
 * and a lazy ChangePasswordViewModel. onCreate runs the base and saved-state setup, inflates the
 * layout, checks every required view, binds them and wires the back and change handlers. Reading
 * the user id forces the view model to be built, and the value is kept in userId. The component
 * manager is created once, on demand.
 */
package com.selnevo.kalyan.online.presentation.feature.change_password;

import com.selnevo.kalyan.online.R;

import layouts.ChangePasswordWithUserIdBinding;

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

import androidx.lifecycle.ViewModelLazy;

import app.injection.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import util.ActivityUtils;

import passwordui.UserIdPasswordClickListener;
import passwordui.UserIdPasswordProducer;

public final class ChangePasswordWithUserIdActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_MODE;
    /**
     * Assigned only when the application is a GeneratedComponentManager; otherwise it stays null,
     * which onDestroy checks for.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that getComponentManager's double-checked creation hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Filled during onCreate from the "userid" key of the use case's preference store.
     */
    public String userId;
    public ChangePasswordWithUserIdBinding binding;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy<ChangePasswordViewModel> viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public ChangePasswordWithUserIdActivity() {
        // The injector runs when the context becomes available, which the base onCreate called
        // from createWithSavedState triggers.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
        UserIdPasswordProducer factoryProducer = new UserIdPasswordProducer(this, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class);
        // Arguments follow ViewModelLazy's order: producer 1 supplies the store, factoryProducer
        // (0) the factory and producer 2 the creation extras; the view model is built on the first
        // getValue call.
        this.viewModel = new ViewModelLazy(viewModelClass, new UserIdPasswordProducer(this, 1), factoryProducer, new UserIdPasswordProducer(this, 2));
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
        // Must precede inflation and the view model access below, so the base onCreate and the
        // saved-state extras are in place first.
        createWithSavedState(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.change_password_user_id, null, false);
        // Id of the required view being looked up, reported if it is missing.
        int missingId = 2131361963;
        AppCompatButton btnChangePassword = (AppCompatButton) ActivityUtils.findChildViewById(view, 2131361963);
        // Each nested check sets missingId before its lookup, so the failure path reports the
        // first absent view; for example, a null current-password input leaves missingId at
        // 2131362222.
        if (btnChangePassword != null) {
            missingId = 2131362221;
            TextInputEditText confirmPasswordInput = (TextInputEditText) ActivityUtils.findChildViewById(view, 2131362221);
            if (confirmPasswordInput != null) {
                missingId = 2131362222;
                TextInputEditText currentPasswordInput = (TextInputEditText) ActivityUtils.findChildViewById(view, 2131362222);
                // Unlike the plain change-password layout, this one must also hold a
                // current-password input, checked between the confirm and new inputs.
                if (currentPasswordInput != null) {
                    missingId = 2131362223;
                    TextInputEditText newPasswordInput = (TextInputEditText) ActivityUtils.findChildViewById(view, 2131362223);
                    if (newPasswordInput != null) {
                        missingId = 2131362379;
                        // This container is required but not kept in the binding.
                        if ((LinearLayout) ActivityUtils.findChildViewById(view, 2131362379) != null) {
                            missingId = 2131362434;
                            ImageView btnBack = (ImageView) ActivityUtils.findChildViewById(view, 2131362434);
                            if (btnBack != null) {
                                // The cast assumes the inflated root is a ScrollView; any other
                                // root type throws ClassCastException.
                                ScrollView root = (ScrollView) view;
                                if ((TextView) ActivityUtils.findChildViewById(view, 2131363156) != null) {
                                    // Built only after every lookup has succeeded; the container
                                    // and text view are checked but not stored.
                                    binding = new ChangePasswordWithUserIdBinding(root, btnChangePassword, confirmPasswordInput, currentPasswordInput, newPasswordInput, btnBack, 6);
                                    setContentView(root);
                                    // This first getValue call creates the view model, after
                                    // createWithSavedState has set the saved-state extras, and
                                    // reads the stored user id through its use case.
                                    this.userId = viewModel.getValue().changePasswordUseCase.sharedPrefRepo.getString("userid");
                                    ((ImageView) binding.btnBack).setOnClickListener(new UserIdPasswordClickListener(this, 0));
                                    ((AppCompatButton) binding.btnChangePassword).setOnClickListener(new UserIdPasswordClickListener(this, 1));
                                    return;
                                }
                                // This is the last check, so its id is set only after it fails.
                                missingId = 2131363156;
                            }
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
