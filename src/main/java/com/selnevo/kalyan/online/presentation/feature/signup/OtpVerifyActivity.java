/*
 * Screen that collects a code split across four single-character fields and passes the submit tap
 * to a ClickDispatcher. onCreate first calls inject, which runs the superclass onCreate and
 * prepares the saved-state holder. It then inflates the layout, obtains a PreferenceViewModel from
 * a provider built on viewModelFactory, and copies five string extras from the launching Intent.
 * Each text watcher gets its own field and the next one, and each key listener gets its own field
 * and the previous one. onDestroy clears the holder that inject set up.
 */
package com.selnevo.kalyan.online.presentation.feature.signup;

import app.click.listeners.ClickDispatcher;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewbindings.OtpLayoutBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import otp.OtpKeyListener;
import otp.OtpTextWatcher;

import util.ActivityUtils;

import android.os.Bundle;



import app.di.ActivityHolder;

import app.injection.PreferenceViewModel;
import app.injection.PreferenceViewModelFactory;

import app.dashboard.click.ActivityInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class OtpVerifyActivity extends ActivityHolder implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked locking in componentManager() sees an instance fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public OtpLayoutBinding binding;
    public String userName,password,pin,mobile,otp;
    public PreferenceViewModel viewModel;
    /**
     * Never assigned in this class; onCreate passes it to ViewModelProvider, so it has to be
     * populated before onCreate runs.
     */
    public PreferenceViewModelFactory viewModelFactory;
    /**
     * The monitor used only by componentManager(); final so every thread locks the same object.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public OtpVerifyActivity() {
        // Registered in the constructor so it is in place before onCreate; the integer 29 is
        // passed through as is.
        addOnContextAvailableListener(new ActivityInjector(this, 29));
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
        // Must come first, because inject is what calls super.onCreate; the layout and view model
        // are set up only after the superclass setup completes.
        inject(savedInstanceState);
        binding = OtpLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // Keyed on this activity's ViewModelStore, so the same PreferenceViewModel is returned
        // again after a configuration change.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), viewModelFactory, getDefaultViewModelCreationExtras());
        // Builds the key that the Kotlin ViewModelProvider.get(KClass) would use: the default-key
        // prefix plus the qualified class name, here app.injection.PreferenceViewModel. A null
        // name means a local or anonymous class, which cannot be keyed.
        KClass modelClass = Reflection.getOrCreateKotlinClass(PreferenceViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), PreferenceViewModel.class);


        // getStringExtra returns null for a key the Intent lacks, so any of these five fields can
        // be null.
        userName = getIntent().getStringExtra("NAME");
        password = getIntent().getStringExtra("PASS");
        pin = getIntent().getStringExtra("PIN");
        mobile = getIntent().getStringExtra("MOBILE");
        otp = getIntent().getStringExtra("OTP");

        //setup text watchers for all edit texts
        OtpTextWatcher otp1Watcher= new OtpTextWatcher(binding.otp1,binding.otp2,1);
        // The trailing 1 is the same for all four watchers.
        binding.otp1.addTextChangedListener(otp1Watcher);
        OtpTextWatcher otp2Watcher= new OtpTextWatcher(binding.otp2,binding.otp3,1);
        binding.otp2.addTextChangedListener(otp2Watcher);
        OtpTextWatcher otp3Watcher= new OtpTextWatcher(binding.otp3,binding.otp4,1);
        binding.otp3.addTextChangedListener(otp3Watcher);
        // A null successor makes otp4 the end of the forward chain.
        OtpTextWatcher otp4Watcher= new OtpTextWatcher(binding.otp4,null,1);
        binding.otp4.addTextChangedListener(otp4Watcher);

//setup keyDown listener for all edit texts
        OtpKeyListener otp1KeyListener = new OtpKeyListener(binding.otp1,null,1);
        // This runs in the reverse direction from the watchers; otp1 gets null as its predecessor,
        // so the backward chain ends there.
        binding.otp1.setOnKeyListener(otp1KeyListener);
        OtpKeyListener otp2KeyListener = new OtpKeyListener(binding.otp2,binding.otp1,1);
        binding.otp2.setOnKeyListener(otp2KeyListener);
        OtpKeyListener otp3KeyListener = new OtpKeyListener(binding.otp3,binding.otp2,1);
        binding.otp3.setOnKeyListener(otp3KeyListener);
        OtpKeyListener otp4KeyListener = new OtpKeyListener(binding.otp4,binding.otp3,1);
        binding.otp4.setOnKeyListener(otp4KeyListener);


        // The submit behaviour lives in ClickDispatcher, which receives this activity and the
        // integer 17.
        ClickDispatcher clickDispatcher = new ClickDispatcher(17, this);
        binding.submitButton.setOnClickListener(clickDispatcher);


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reads the field once so the null check and clear() act on the same reference. It is null
        // when inject skipped the holder because the Application is not a
        // GeneratedComponentManager.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    // created lazily with double-checked locking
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

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns viewModel; the
     * throw null is never reached because the call above always throws.
     */
    public final PreferenceViewModel getViewModel() {
        PreferenceViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    public final void inject(Bundle savedInstanceState) {
        // Runs the superclass onCreate here, so onCreate must not call super again. The holder
        // assignment in the condition below happens only when the Application check passes, which
        // leaves savedStateHandleHolder null otherwise.
        super.onCreate(savedInstanceState);
        // hand the creation extras to the holder when it reports itself invalid
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
