/*
 * Does its own Hilt component wiring instead of extending HiltActivity. componentManager lazily
 * builds one ActivityComponentManager, generatedComponent delegates to it, and the default
 * ViewModel factory is wrapped by ActivityUtils.getActivityFactory. onCreate prepares the
 * saved-state holder, inflates the form, builds PreferenceViewModel from viewModelFactory and
 * gives the submit button to ClickDispatcher kind 18. onDestroy clears the holder.
 */
package com.selnevo.kalyan.online.presentation.feature.signup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.click.listeners.ClickDispatcher;
import app.di.ActivityHolder;
import app.injection.ActivityInjector;
import app.injection.PreferenceViewModel;
import app.injection.PreferenceViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import util.ActivityUtils;

import viewbindings.SignUpBinding;

/**
 * Sign-up form: name, mobile, password and 4-digit M-Pin. ClickDispatcher kind 18 checks them and
 * asks for an OTP; ResponseHandler kind 21 then opens OtpVerifyActivity with the details.
 * ClickDispatcher keeps the password in {@code mpin} and the M-Pin in {@code password};
 * ResponseHandler reads the name as {@code userName} and the password as {@code pin}, so
 * OtpVerifyActivity gets the M-Pin as "PASS" and the password as "PIN".
 */
public final class SignUpActivity extends ActivityHolder implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Not read or changed in this class.
     */
    public boolean injected = false;
    public PreferenceViewModelFactory viewModelFactory;
    public PreferenceViewModel viewModel;
    public SignUpBinding binding;
    /**
     * Hold the form values for the dispatcher and the getters below; they start as null.
     */
    public String name, mobile, password, mpin, otp;

    public SignUpActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ActivityUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched and assigned inside the condition only when the application is a
        // GeneratedComponentManager; otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Only an invalid holder gets the default creation extras, so a holder that is already
            // valid is left as it is.
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
        binding = SignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Uses viewModelFactory explicitly, not the wrapped default factory; viewModelFactory is
        // not assigned in this class and has to be set before this line.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory, getDefaultViewModelCreationExtras()).get(PreferenceViewModel.class);
        binding.submitButton.setOnClickListener(new ClickDispatcher(18, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder branch, so this check avoids clearing a holder
        // that never existed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final String getUserName() {
        return name;
    }

    public final String getPin() {
        return mpin;
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked check skips locking once a manager exists, and the second check inside the
        // lock stops two threads that both saw null from building two managers.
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
