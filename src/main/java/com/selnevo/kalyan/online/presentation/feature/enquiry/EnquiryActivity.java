package com.selnevo.kalyan.online.presentation.feature.enquiry;

import handlers.ClickHandler;
import handlers.ViewModelFactory;

import components.BetPlacementListener;

import providers.ChatSession;

import jvm.KClass;
import jvm.Intrinsics;
import jvm.Reflection;

import managers.ActivityComponentManager;

import checks.NullChecks;

import layouts.RootLayoutBinding;
import layouts.ViewBindingUtil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.d0_2;

import app.di2.ActivityHolder;

import binding.EnquiryBinding;

import com.selnevo.kalyan.online.R;

import holders.AudioRecorder;

import app.dashboard.click.ActivityInjector;

import util.ActivityUtils;

/**
 * Enquiry screen with non-editable name, mobile and email fields and back and submit buttons.
 */
public final class EnquiryActivity extends ActivityHolder implements BetPlacementListener {
    public AudioRecorder audioRecorder;
    public EnquiryBinding binding;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewModelFactory factory;
    public ProgressDialog progressDialog;
    public EnquiryViewModel viewModel;
    public String userId;
    public String mobile, email, userName;
    public static final int $stable = 0;

    public EnquiryActivity() {
        // The injector must set factory before onCreate reads it, or onCreate throws.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final d0_2 getDefaultViewModelProviderFactory() {
        return ActivityUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // injectIfNeeded calls super.onCreate, so it has to run before any view or view-model
        // access.
        injectIfNeeded(bundle);

        RootLayoutBinding contentBinding = ViewBindingUtil.inflate(this, R.layout.activity_enquiry);

        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (EnquiryBinding) contentBinding;

        ViewModelFactory factory = this.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        // ViewModelProvider-style lookup against this activity's store using the injected factory.
        ChatSession provider = new ChatSession(getViewModelStore(), factory, getDefaultViewModelCreationExtras());

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EnquiryViewModel.class);
        String canonicalName = NullChecks.getCanonicalName(viewModelClass);
        // Local and anonymous classes have no canonical name, which is why the exception at the
        // end exists.
        if (canonicalName != null) {
            // The key follows the default ViewModelProvider key format, so it resolves the same
            // instance a default get would. A different prefix would give a separate instance.
            this.viewModel = (EnquiryViewModel) provider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
            ProgressDialog progressDialog = new ProgressDialog(this);
            // Any exception while showing or styling the dialog is swallowed, and the dialog is
            // still stored below.
            try {
                progressDialog.show();
                progressDialog.setCancelable(false);
                Window window = progressDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // ColorDrawable(0) is fully transparent, so only progress_layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                progressDialog.setContentView(R.layout.progress_layout);
            } catch (Exception e) {
            }
            this.progressDialog = progressDialog;
            progressDialog.dismiss();
            this.userId = viewModel.getOrSaveDataToLocalUseCase.preferences.getString("userid");
            this.userName = viewModel.getOrSaveDataToLocalUseCase.preferences.getString("user_name");
            this.mobile = viewModel.getOrSaveDataToLocalUseCase.preferences.getString("mobile");
            this.email = viewModel.getOrSaveDataToLocalUseCase.preferences.getString("email");

            // The three contact fields are disabled so they cannot be edited here.
            binding.nameInput.setEnabled(false);

            binding.mobileInput.setEnabled(false);

            binding.emailInput.setEnabled(false);

            binding.backButton.setOnClickListener(new ClickHandler(this, 0));

            binding.submitButton.setOnClickListener(new ClickHandler(this, 1));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // audioRecorder stays null when injection was skipped. Clearing owner drops the
        // creation-extras reference taken in injectIfNeeded.
        AudioRecorder audioRecorder = this.audioRecorder;
        if (audioRecorder != null) {
            audioRecorder.owner = null;
        }
    }

    /**
     * Double-checked locking. componentManager is volatile so a second thread sees a fully built
     * instance, and only one is ever created.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void injectIfNeeded(Bundle bundle) {
        super.onCreate(bundle);
        // The recorder is fetched only when the application implements BetPlacementListener. Its
        // owner is set only when the recorder is enabled.
        if (getApplication() instanceof BetPlacementListener) {
            AudioRecorder audioRecorder = componentManager().getAudioRecorder();
            this.audioRecorder = audioRecorder;
            if (audioRecorder.isEnabled()) {
                this.audioRecorder.owner = getDefaultViewModelCreationExtras();
            }
        }
    }
}
