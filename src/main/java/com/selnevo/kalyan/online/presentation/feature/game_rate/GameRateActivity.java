/*
 * Runs a Hilt-injected screen that shows game rates, a banner and a slider, each loaded through
 * GameRatesViewModel as coroutine-backed LiveData. onCreate first calls inject, which runs
 * super.onCreate and sets up the saved-state holder. It then inflates the data-binding layout,
 * builds the view model from the injected factory, and prepares a progress dialog. The intent
 * extra "screen" decides whether three extra views are shown and whether rates are fetched. Banner
 * and slider are fetched in every case. The component manager is created once under a lock, and
 * onDestroy clears the saved-state holder.
 */
package com.selnevo.kalyan.online.presentation.feature.game_rate;

import com.selnevo.kalyan.online.R;

import app.dashboard.click.ActivityInjector;
import app.dashboard.click.ObserverCallback;

import app.click.listeners.ClickDispatcher;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.gamerate.FetchBannerBlock;
import app.gamerate.FetchGameRatesBlock;
import app.gamerate.FetchSliderBlock;
import app.gamerate.GameRatesViewModelFactory;
import app.gamerate.GameRateActivityCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import util.ActivityUtils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ActivityHolder;

import app.binding.ActivityGameRateBinding;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class GameRateActivity extends ActivityHolder implements GeneratedComponentManager<Object> {
    public static final int STABILITY;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked first check in componentManager() sees either null or a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Must be set before onCreate reaches the provider step, or onCreate throws
     * UninitializedPropertyAccessException for "factory".
     */
    public GameRatesViewModelFactory factory;
    public GameRatesViewModel viewModel;
    public ActivityGameRateBinding binding;
    /**
     * Created and dismissed in onCreate, then shown again only on the rates branch.
     */
    public ProgressDialog progressDialog;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        STABILITY = 0;
    }

    public GameRateActivity() {
        // The ActivityInjector listener runs when the context becomes available. onCreate relies
        // on this having filled factory by the time it reads the field.
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, which componentManager() creates on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every view model this activity requests without its own factory goes through the factory
        // returned here.
        return ActivityUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // inject calls super.onCreate itself, so it must come first and onCreate must not call
        // super.onCreate again.
        inject(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_rates);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (ActivityGameRateBinding) contentBinding;
        GameRatesViewModelFactory factory = this.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // The provider is tied to this activity's ViewModelStore, so the same GameRatesViewModel
        // is returned for as long as that store lives.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(GameRatesViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key prefix matches the one ViewModelProvider uses for get(Class), so a lookup
        // elsewhere by class alone finds this same instance.
        this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                GameRatesViewModel.class);
        ProgressDialog dialog = new ProgressDialog(this);
        // Any exception while showing or styling the dialog is swallowed, so the dialog is still
        // stored and dismissed even if a step fails.
        try {
            dialog.show();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.progress_dialog);
        } catch (Exception e) {
        }
        this.progressDialog = dialog;
        dialog.dismiss();
        GameRatesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.getOrSaveDataToLocalUseCase.localDataSource.getString("userid");
        // A missing extra gives null, which is not equal to "1", so only the exact string "1"
        // takes the rates branch.
        if (Intrinsics.areEqual(getIntent().getStringExtra("screen"), "1")) {
            ActivityGameRateBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.firstExtraView.setVisibility(View.VISIBLE);
            ActivityGameRateBinding secondExtraBinding = this.binding;
            if (secondExtraBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            secondExtraBinding.secondExtraView.setVisibility(View.VISIBLE);
            ActivityGameRateBinding thirdExtraBinding = this.binding;
            if (thirdExtraBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            thirdExtraBinding.thirdExtraView.setVisibility(View.VISIBLE);
            Dialog shownDialog = this.progressDialog;
            if (shownDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            // The dialog is visible only while rates are requested; the banner and slider fetches
            // below never show it.
            shownDialog.show();
            GameRatesViewModel rateViewModel = this.viewModel;
            if (rateViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CommonRequest requestBody = new CommonRequest(null, 1, null);
            // The liveData builder starts FetchGameRatesBlock when the LiveData gains an active
            // observer. It cancels the block if the LiveData stays inactive longer than
            // DEFAULT_TIMEOUT.
            LiveData gameRates = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new FetchGameRatesBlock(rateViewModel, requestBody, null));
            GameRateActivityCallback gameRatesCallback = new GameRateActivityCallback(this, 0);
            // The GameRateActivityCallback index picks the handler: 0 for rates here, 2 for banner and 1 for
            // slider below.
            gameRates.observe(this, new ObserverCallback(5, gameRatesCallback));
        } else {
            ActivityGameRateBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Without the rates branch, all three extra views are hidden with GONE, so they take
            // no layout space.
            binding.thirdExtraView.setVisibility(View.GONE);
            ActivityGameRateBinding secondExtraBinding = this.binding;
            if (secondExtraBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            secondExtraBinding.secondExtraView.setVisibility(View.GONE);
            ActivityGameRateBinding firstExtraBinding = this.binding;
            if (firstExtraBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            firstExtraBinding.firstExtraView.setVisibility(View.GONE);
        }
        // Banner and slider are requested on both branches, each observed with this activity as
        // lifecycle owner, so observers are removed when it is destroyed.
        GameRatesViewModel bannerViewModel = this.viewModel;
        if (bannerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CommonRequest bannerRequest = new CommonRequest(null, 1, null);
        LiveData banner = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new FetchBannerBlock(bannerViewModel, bannerRequest, null));
        GameRateActivityCallback bannerCallback = new GameRateActivityCallback(this, 2);
        banner.observe(this, new ObserverCallback(5, bannerCallback));
        GameRatesViewModel sliderViewModel = this.viewModel;
        if (sliderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CommonRequest sliderRequest = new CommonRequest(null, 1, null);
        LiveData slider = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new FetchSliderBlock(sliderViewModel, sliderRequest, null));
        GameRateActivityCallback sliderCallback = new GameRateActivityCallback(this, 1);
        slider.observe(this, new ObserverCallback(5, sliderCallback));
        ActivityGameRateBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back button gets a ClickDispatcher holding this activity with index 7.
        ClickDispatcher backListener = new ClickDispatcher(7, this);
        binding.btnBack.setOnClickListener(backListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder can still be null here when the application is not a
        // GeneratedComponentManager, hence the check.
        SavedStateHandleHolder helper = this.savedStateHandleHolder;
        if (helper != null) {
            helper.clear();
        }
    }

    /**
     * Returns the single manager, creating it on the first call. The lock is taken only while the
     * field is still null.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking so the component manager is created once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs super.onCreate and then, if the holder reports invalid, gives it this activity's
     * default creation extras.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedStateHandleHolder is assigned only when the application implements GeneratedComponentManager.
        // Otherwise it stays null, which onDestroy allows for. owner is set only when the helper
        // reports enabled.
        if (getApplication() instanceof GeneratedComponentManager
                && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
