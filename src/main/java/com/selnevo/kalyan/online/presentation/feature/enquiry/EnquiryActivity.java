/*
 * Enquiry screen that shows the user's stored name, mobile and email in read-only inputs and wires
 * the back and submit buttons. Component state comes from an ActivityComponentManager created
 * lazily under a lock. onCreate first runs injectIfNeeded, which calls super.onCreate. It then
 * inflates activity_enquiry, builds EnquiryViewModel from the injected factory and reads
 * preferences through it. A progress dialog is prepared and exposed through getPDialog, and
 * onDestroy clears the saved-state holder.
 */
package com.selnevo.kalyan.online.presentation.feature.enquiry;

import handlers.EnquiryClickHandler;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;


import app.di.ActivityHolder;

import binding.EnquiryBinding;

import com.selnevo.kalyan.online.R;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.dashboard.click.ActivityInjector;

import util.ActivityUtils;

public final class EnquiryActivity extends ActivityHolder implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    public EnquiryBinding binding;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Must be set before onCreate builds the view model, or onCreate throws.
     */
    public app.enquiry.EnquiryViewModelFactory factory;
    public ProgressDialog progressDialog;
    public EnquiryViewModel viewModel;
    public String userId;
    public String mobile, email, userName;
    public static final int STABILITY = 0;

    public EnquiryActivity() {
        // Registered in the constructor so it fires inside super.onCreate, which injectIfNeeded
        // calls before factory is checked.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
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
        // Must come first, because it performs super.onCreate before setContentView and before the
        // factory check.
        injectIfNeeded(savedInstanceState);

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_enquiry);

        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (EnquiryBinding) contentBinding;

        app.enquiry.EnquiryViewModelFactory factory = this.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        // Uses the injected factory rather than the wrapped default from
        // getDefaultViewModelProviderFactory.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory, getDefaultViewModelCreationExtras());

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EnquiryViewModel.class);
        String canonicalName = viewModelClass.getQualifiedName();
        if (canonicalName != null) {
            // The key matches the one ViewModelProvider.get(Class) builds, so the store hands back
            // the same instance after a configuration change.
            this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, EnquiryViewModel.class);
            ProgressDialog progressDialog = new ProgressDialog(this);
            // Any exception while showing or styling the dialog is ignored; the dialog is still
            // stored and dismissed below.
            try {
                progressDialog.show();
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // The transparent background leaves only progress_layout visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setContentView(R.layout.progress_layout);
            } catch (Exception e) {
            }
            this.progressDialog = progressDialog;
            // The dialog is left dismissed, and the instance is kept for getPDialog.
            progressDialog.dismiss();
            this.userId = viewModel.getOrSaveDataToLocalUseCase.preferences.getString("userid");
            this.userName = viewModel.getOrSaveDataToLocalUseCase.preferences.getString("user_name");
            this.mobile = viewModel.getOrSaveDataToLocalUseCase.preferences.getString("mobile");
            this.email = viewModel.getOrSaveDataToLocalUseCase.preferences.getString("email");

            // The stored contact details are shown as they will be sent.
            binding.nameInput.setText(userName);
            binding.mobileInput.setText(mobile);
            binding.emailInput.setText(email);
            // Disabling the three inputs keeps the displayed values from being edited before
            // submit.
            binding.nameInput.setEnabled(false);

            binding.mobileInput.setEnabled(false);

            binding.emailInput.setEnabled(false);

            // EnquiryClickHandler kind 0 handles back and kind 1 handles submit, both bound to
            // this activity.
            binding.backButton.setOnClickListener(new EnquiryClickHandler(this, 0));

            binding.submitButton.setOnClickListener(new EnquiryClickHandler(this, 1));
            return;
        }
        // Reached only when qualifiedName is null, as for local or anonymous classes;
        // EnquiryViewModel is top-level, so this branch is not taken.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // savedStateHandleHolder stays null when injection was skipped. Clearing owner drops the
        // creation-extras reference taken in injectIfNeeded.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once it is set, and
     * the second check under componentLock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // ResponseHandler kind 3 reads the progress dialog as pDialog.
    public final ProgressDialog getPDialog() {
        return progressDialog;
    }

    public final void injectIfNeeded(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements GeneratedComponentManager. Its
        // extras are set only when the holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
