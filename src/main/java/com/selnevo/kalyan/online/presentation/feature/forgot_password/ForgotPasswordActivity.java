/*
 * Shows the first step of password recovery, the mobile number. The only listener, ClickDispatcher
 * kind 6, is attached to the submit button and receives this activity. Through it, the dispatcher
 * can reach the public binding, mobile and viewModel fields. The Hilt plumbing matches the OTP
 * screen: a lazily built ActivityComponentManager, and a saved-state holder that gets the default
 * creation extras when invalid and is cleared on destroy.
 */
package com.selnevo.kalyan.online.presentation.feature.forgot_password;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.click.listeners.ClickDispatcher;
import app.dashboard.click.ActivityInjector;
import app.di.ActivityHolder;
import app.forgotpassword.OtpViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import util.ActivityUtils;

import viewbindings.ForgotPasswordBinding;

/**
 * Forgot password: the account's mobile number. ClickDispatcher kind 6 checks it and asks for an
 * OTP; ResponseHandler kind 6 then opens EnterOtpChangePasswordActivity with the OTP and number.
 */
public final class ForgotPasswordActivity extends ActivityHolder implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public OtpViewModel viewModel;
    public ForgotPasswordBinding binding;
    /**
     * Starts as an empty string rather than null. Nothing in this class writes it.
     */
    public String mobile = "";

    public ForgotPasswordActivity() {
        // ActivityInjector kind 10 runs when the context becomes available, before the rest of
        // onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested here are built by the factory from
        // ActivityUtils.getActivityFactory.
        return ActivityUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only for a Hilt application. An invalid one is handed the default
        // creation extras before any view model is made.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The button's click goes straight to ClickDispatcher kind 6, which is given this
        // activity.
        binding.submitButton.setOnClickListener(new ClickDispatcher(6, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped fetching the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: only the first caller builds the manager,
        // and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
