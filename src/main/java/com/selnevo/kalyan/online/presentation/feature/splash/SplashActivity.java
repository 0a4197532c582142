/*
 * Launch screen that checks and binds its layout, applies the saved night-mode setting, animates
 * the logo, stores a countdown of "0", and chooses the next screen from stored preferences.
 * SplashViewModel comes from a ViewModelLazy built in the constructor, so the first getViewModel
 * call inside onCreate creates it, after inject has run. Navigation is deferred: the chosen Intent
 * goes to a NavigationCallback, wrapped in an observer of RemoteConfigHolder.LOAD_STATE.
 * showVersionDialog is a static helper that shows a bottom sheet with a message and two buttons.
 */
package com.selnevo.kalyan.online.presentation.feature.splash;

import app.dashboard.click.ObserverCallback;

import app.click.listeners.DialogClickListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.remoteconfig.RemoteConfigHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import bindings.SmallLayoutBinding;

import presenters.SplashPresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import navigation.NavigationCallback;
import navigation.ViewModelSupplier;

import util.ActivityUtils;

import app.injection.ActivityInjector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.response_body.VersionDetail;
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity;
import com.selnevo.kalyan.online.presentation.feature.language_selector.LanguageSelectorActivity;
import com.selnevo.kalyan.online.presentation.feature.login.LoginActivity;

import app.di.ActivityHolder;

public final class SplashActivity extends ActivityHolder implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_VALUE = 0;
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public SplashPresenter presenter;
    public SmallLayoutBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * The constructor only wires the suppliers; no view model exists until getValue is first
     * called.
     */
    public final ViewModelLazy viewModelLazy;

    public SplashActivity() {
        // This injector comes from app.injection, not the package the OTP screen uses, and takes
        // the integer 2.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        // ViewModelLazy takes the class and then producers for the store, the factory and the
        // creation extras, so the supplier built with 1 gives the store, 0 the factory and 2 the
        // extras.
        ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 0);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelSupplier(this, 1), factorySupplier, new ViewModelSupplier(this, 2));
    }

    public final void inject(Bundle savedInstanceState) {
        // Calls the superclass onCreate itself, so onCreate relies on it for that and must call it
        // before anything else.
        super.onCreate(savedInstanceState);
        // hand the creation extras to the holder when it reports itself invalid
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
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
        // Has to precede the lazy view model and the layout work below, since it carries the
        // superclass onCreate.
        inject(savedInstanceState);

        // Inflated without a parent, and every required child is looked up before any binding
        // exists.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // id of the first required view found missing, reported below
        int missingId = 2131361947;
        // Each nested level sets missingId to the next ID before looking it up, so a null result
        // falls through to the end with missingId naming that view. For example, if the first four
        // lookups succeed and the fifth fails, the exception names the fifth ID. The views at the
        // first, fifth and seventh IDs are only checked for presence and are not kept in the
        // binding.
        if (ActivityUtils.findChildViewById(view, 2131361947) != null) {
            missingId = 2131362468;
            ImageView logoView = (ImageView) ActivityUtils.findChildViewById(view, 2131362468);
            if (logoView != null) {
                missingId = 2131362536;
                LinearLayout loadingLayout = (LinearLayout) ActivityUtils.findChildViewById(view, 2131362536);
                if (loadingLayout != null) {
                    missingId = 2131362771;
                    ProgressBar progressBar = (ProgressBar) ActivityUtils.findChildViewById(view, 2131362771);
                    if (progressBar != null) {
                        missingId = 2131363178;
                        if (ActivityUtils.findChildViewById(view, 2131363178) != null) {
                            missingId = 2131363105;
                            TextView loadingText = (TextView) ActivityUtils.findChildViewById(view, 2131363105);
                            if (loadingText != null) {
                                missingId = 2131363195;
                                if (ActivityUtils.findChildViewById(view, 2131363195) != null) {
                                    // Reached only when all seven lookups succeed. The root is
                                    // cast to RelativeLayout, so the layout's root must be one;
                                    // the 7 is passed through as is.
                                    binding = new SmallLayoutBinding((RelativeLayout) view, logoView, loadingLayout, progressBar, loadingText, 7);
                                    setContentView((RelativeLayout) getBinding().root);

                                    //check if dark mode is on


                                    if (getViewModel().saveDataUseCase.preferences.getString("dark_mode").equals("dark")) {
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                                    } else {
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                    }

                                    //animate logo
                                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_logo);
                                    ((ImageView) getBinding().logoView).startAnimation(animation);

                                    //save countdown as 0
                                    getViewModel().saveDataUseCase.save("countdown", "0");

                                    //pick next activity according to login state and language selection
                                    Intent intent;
                                    // A non-empty userid goes straight to the main screen.
                                    // Otherwise, language_selected equal to "yes" opens login, and
                                    // any other value opens the language selector. For example, an
                                    // empty userid with "no" opens LanguageSelectorActivity.
                                    if (getViewModel().saveDataUseCase.preferences.getString("userid").length() > 0) {
                                        intent = new Intent(this, NavigationMainActivity.class);
                                    } else {
                                        if (getViewModel().saveDataUseCase.preferences.getString("language_selected").equals("yes")) {
                                            intent = new Intent(this, LoginActivity.class);
                                        } else {
                                            intent = new Intent(this, LanguageSelectorActivity.class);
                                        }
                                    }

                                    // The Intent is not started here. Observing with this activity
                                    // as lifecycle owner means LiveData stops delivering after
                                    // destruction, and it delivers an already-set value once the
                                    // activity is started.
                                    LiveData versionData = RemoteConfigHolder.LOAD_STATE;

                                    NavigationCallback onNavigate = new NavigationCallback(this,intent,1);

                                    versionData.observe(this, new ObserverCallback(16, onNavigate));
                                    // Returning here is the only path that avoids the exception
                                    // below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the
        // resource's name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Same teardown as in the OTP screen: the holder is null when inject did not assign it.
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
     * Throws UninitializedPropertyAccessException before onCreate builds the binding, including
     * when onCreate stopped on a missing view.
     */
    public final SmallLayoutBinding getBinding() {
        SmallLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * The first call creates the view model through the lazy, and later calls return that same
     * instance.
     */
    public final SplashViewModel getViewModel() {
        return (SplashViewModel) viewModelLazy.getValue();
    }

    /**
     * Static and takes the activity explicitly. Each call makes the loading layout visible and
     * builds a new bottom sheet.
     */
    public static final void showVersionDialog(SplashActivity splashActivity, VersionDetail it,
                                            Intent intent) {

        ((LinearLayout) splashActivity.getBinding().loadingLayout).setVisibility(View.VISIBLE);

        final BottomSheetDialog dialog = new BottomSheetDialog(splashActivity);
        dialog.setContentView(R.layout.dialog_version);
        // findViewById on the dialog returns null when dialog_version lacks the ID, so each view
        // is null-checked before use.
        TextView text = dialog.findViewById(R.id.title);

        Button btnOk = dialog.findViewById(R.id.btn_ok);
        Button btnExit = dialog.findViewById(R.id.btn_exit);

        if (text != null) text.setText(it.getMessage());

        // Exit gets the dialog, the activity and the pending Intent with 1; OK gets the activity,
        // the version detail and the dialog with 2.
        if (btnExit != null)
            btnExit.setOnClickListener(new DialogClickListener(dialog, splashActivity, intent, 1));
        if (btnOk != null)
            btnOk.setOnClickListener(new DialogClickListener(splashActivity, it, dialog, 2));


        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) dialog.show();
    }
}
