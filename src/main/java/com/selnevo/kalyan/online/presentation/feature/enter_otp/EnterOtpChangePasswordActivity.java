/*
 * Runs the OTP step of password recovery. The expected OTP and the mobile number arrive as intent
 * extras. The verify button compares the typed text with that OTP on the device, and a match opens
 * ChangePasswordActivity with the number and closes this screen. The resend button hides itself,
 * shows progress, asks OtpViewModel for a new OTP and hands the answer to ResponseHandler kind 5.
 * The lazily built component manager and the saved-state holder give Hilt its activity component,
 * and the holder is cleared in onDestroy.
 */
package com.selnevo.kalyan.online.presentation.feature.enter_otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.dashboard.click.ActivityInjector;
import app.di.ActivityHolder;
import app.forgotpassword.OtpViewModel;
import app.kalyan.callbacks.ResponseHandler;
import app.snackbar.SnackErrorKt;

import com.selnevo.kalyan.online.R;

import config.ApiConfig;
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody;
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import otp.OtpCountDownTimer;

import util.ActivityUtils;

import viewbindings.EnterOtpBinding;

/**
 * Forgot password, second step: the OTP sent to {@code mobile}. A matching OTP opens
 * ChangePasswordActivity for that number; resend (shown once OtpCountDownTimer has run out) asks
 * for a new OTP, whose answer ResponseHandler kind 5 takes.
 */
public final class EnterOtpChangePasswordActivity extends ActivityHolder implements GeneratedComponentManager {
    /**
     * Assigned in onCreate only when the application is a GeneratedComponentManager. Otherwise it
     * stays null, hence the null check in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile, so the double-checked locking in componentManager() publishes a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * This class never assigns it, yet the resend click calls it, so it must be set before that
     * button is pressed.
     */
    public OtpViewModel viewModel;
    public EnterOtpBinding binding;
    /**
     * Null when the extra is absent. Verify then always takes the mismatch branch, because the
     * null test comes first.
     */
    public String otp;
    public String mobile;

    public EnterOtpChangePasswordActivity() {
        // ActivityInjector kind 8 runs when the context becomes available at the start of
        // onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through this activity go through the factory that
        // ActivityUtils.getActivityFactory builds around the default one.
        return ActivityUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only for a Hilt application. When it reports invalid, it is given
        // this activity's default creation extras so that saved-state view models can be created.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
        binding = EnterOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.scrollRoot);
        otp = getIntent().getStringExtra("otp");
        mobile = getIntent().getStringExtra("mobile");
        binding.verifyButton.setOnClickListener(view -> {
            // The match is exact text equality, so surrounding spaces or a shorter entry count as
            // a mismatch.
            if (otp != null && otp.equals(String.valueOf(binding.otpInput.getText()))) {
                startActivity(new Intent(this, ChangePasswordActivity.class).putExtra("mobile", mobile));
                // finish() removes this screen, so going back from the password screen skips the
                // OTP step.
                finish();
            } else {
                // The field is cleared so the user retypes the whole code after a mismatch.
                binding.otpInput.setText("");
                SnackErrorKt.snackError(binding.scrollRoot, getString(R.string.otp_not_matched));
            }
        });
        binding.submitButton.setOnClickListener(view -> {
            // Hiding the submit button prevents a second request while one is pending.
            binding.submitButton.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.VISIBLE);
            // A null mobile is sent as an empty string. Each click creates a new LiveData and
            // observer tied to this activity.
            viewModel.forgotPasswordOtpRequest(new OtpRequestBody(ApiConfig.APP_KEY, mobile == null ? "" : mobile))
                    .observe(this, response -> new ResponseHandler(5, this).invoke(response));
        });
        // Started after the listeners are attached, with this activity and kind 0.
        new OtpCountDownTimer(this, 0).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder exists only if onCreate fetched it. Clearing it after super.onDestroy drops
        // the extras it was given.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-check stops two threads from each creating one.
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
