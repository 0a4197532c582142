/*
 * Shows game rates, a banner and a slider in a fragment, using the same three coroutine LiveData
 * loads as the activity but observed through the view's lifecycle. GameRatesViewModel is resolved
 * lazily from producers that share one owner. onCreateView inflates the data-binding layout;
 * onViewCreated prepares a progress dialog, shows it, and starts all three loads. Unlike the
 * activity, there is no "screen" check, so rates are always requested.
 */
package com.selnevo.kalyan.online.presentation.feature.game_rate;

import com.selnevo.kalyan.online.R;

import androidx.lifecycle.ViewModelLazy;

import app.dashboard.click.ObserverCallback;

import delegates.FragmentFactoryProducer;
import delegates.FragmentOwnerProducer;
import delegates.OwnerStoreProducer;

import kotlin.Lazy;

import app.gamerate.FetchBannerBlock;
import app.gamerate.FetchGameRatesBlock;
import app.gamerate.FetchSliderBlock;
import app.gamerate.GameRateFragmentCallback;
import app.gamerate.GameRateBaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;

import androidx.databinding.DataBindingUtil;

import app.binding.FragmentGameRateBinding;

import androidx.lifecycle.LifecycleOwner;

public final class GameRateFragment extends GameRateBaseFragment {
    public ProgressDialog progressDialog;
    public FragmentGameRateBinding binding;
    /**
     * Resolved on first getValue(). Later calls return the same instance from the owner's store.
     */
    public final ViewModelLazy viewModel;

    public GameRateFragment() {
        FragmentOwnerProducer fragmentProducer = new FragmentOwnerProducer(9, this);
        // The owner lookup is deferred until the view model is first requested, because the
        // fragment has no host while its constructor runs.
        Lazy ownerLazy = LazyKt.lazy(new FragmentOwnerProducer(10, fragmentProducer));
        KClass modelClass = Reflection.getOrCreateKotlinClass(GameRatesViewModel.class);
        OwnerStoreProducer storeProducer = new OwnerStoreProducer(6, ownerLazy);
        OwnerStoreProducer extrasProducer = new OwnerStoreProducer(7, ownerLazy);
        FragmentFactoryProducer factoryProducer = new FragmentFactoryProducer(this, 5, ownerLazy);
        viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        FragmentGameRateBinding inflated = (FragmentGameRateBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_game_rates, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        View root = inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.requireContext();
        // Built from requireContext, which needs the fragment to be attached; onViewCreated runs
        // only after attach.
        ProgressDialog dialog = new ProgressDialog(context);

        // Exceptions while showing or styling are swallowed, so the dialog is still stored and
        // dismissed even if a step fails.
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
        ViewModelLazy viewModelLazy = this.viewModel;
        ((GameRatesViewModel) viewModelLazy.getValue()).getOrSaveDataToLocalUseCase.localDataSource.getString("userid");
        // The field was set just above, so this null check cannot fail here. The dialog is shown
        // again before the rates request.
        Dialog shownDialog = this.progressDialog;
        if (shownDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        shownDialog.show();
        // Each getValue() returns the same view model, so all three loads share one
        // GameRatesViewModel.
        GameRatesViewModel rateViewModel = (GameRatesViewModel) viewModelLazy.getValue();
        CommonRequest requestBody = new CommonRequest(null, 1, null);
        LiveData gameRates = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new FetchGameRatesBlock(rateViewModel, requestBody, null));
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed. Each new view then creates fresh LiveData and fetches again, without
        // duplicate observers.
        LifecycleOwner gameRatesOwner = this.getViewLifecycleOwner();
        GameRateFragmentCallback gameRatesCallback = new GameRateFragmentCallback(this, 0);
        // GameRateFragmentCallback index 0 handles rates here, 2 the banner and 1 the slider,
        // matching the indices the activity uses.
        gameRates.observe(gameRatesOwner, new ObserverCallback(6, gameRatesCallback));
        GameRatesViewModel bannerViewModel = (GameRatesViewModel) viewModelLazy.getValue();
        CommonRequest bannerRequest = new CommonRequest(null, 1, null);
        LiveData banner = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new FetchBannerBlock(bannerViewModel, bannerRequest, null));
        LifecycleOwner bannerOwner = this.getViewLifecycleOwner();
        GameRateFragmentCallback bannerCallback = new GameRateFragmentCallback(this, 2);
        banner.observe(bannerOwner, new ObserverCallback(6, bannerCallback));
        GameRatesViewModel sliderViewModel = (GameRatesViewModel) viewModelLazy.getValue();
        CommonRequest sliderRequest = new CommonRequest(null, 1, null);
        LiveData slider = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new FetchSliderBlock(sliderViewModel, sliderRequest, null));
        LifecycleOwner sliderOwner = this.getViewLifecycleOwner();
        GameRateFragmentCallback sliderCallback = new GameRateFragmentCallback(this, 1);
        slider.observe(sliderOwner, new ObserverCallback(6, sliderCallback));
    }
}
