package com.selnevo.kalyan.online.presentation.feature.game_rate;

import A1.ChangePasswordBinding;

import A6.ObserverCallback;

import F6.FragmentLazyCallback;
import F6.IndexedCallback;
import F6.LazyCallback;

import Ka.Lazy;

import N6.FetchBannerBlock;
import N6.FetchGameRatesBlock;
import N6.FetchSliderBlock;
import N6.FragmentResultCallback;
import N6.GameRateBaseFragment;

import Ya.Intrinsics;
import Ya.KClass;
import Ya.Reflection;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.J_2;
import androidx.lifecycle.W_2;

import c6.LazyUtils;

import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;

import d0.ViewBindingUtil;

import app.binding.FragmentGameRateBinding;

import q0.V_2;

/**
 * Unlike GameRateActivity, this fragment always shows the progress dialog and always requests game
 * rates, banner and slider. It has no "screen" check.
 */
public final class GameRateFragment extends GameRateBaseFragment {
    public ProgressDialog progressDialog;
    public FragmentGameRateBinding binding;
    public final ChangePasswordBinding viewModel;

    /**
     * Same deferred pattern as FundsFragment, with its own callback indices. GameRatesViewModel is
     * not resolved until getValue is called in O.
     */
    public GameRateFragment() {
        IndexedCallback fragmentProducer = new IndexedCallback(9, this);
        Lazy ownerLazy = LazyUtils.lazy(new IndexedCallback(10, fragmentProducer));
        KClass modelClass = Reflection.getOrCreateKotlinClass(GameRatesViewModel.class);
        LazyCallback storeProducer = new LazyCallback(6, ownerLazy);
        LazyCallback extrasProducer = new LazyCallback(7, ownerLazy);
        FragmentLazyCallback factoryProducer = new FragmentLazyCallback(this, 5, ownerLazy);
        viewModel = new ChangePasswordBinding(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = o();
        // binding is assigned before the root is returned, so O can rely on it once D has
        // completed.
        FragmentGameRateBinding inflated = (FragmentGameRateBinding) ViewBindingUtil.inflate(2131558542, layoutInflater, container);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        View root = inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.U();
        ProgressDialog dialog = new ProgressDialog(context);

        // Exceptions while showing or styling the dialog are ignored. The dialog is kept either
        // way.
        try {
            dialog.show();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(2131558496);
        } catch (Exception e) {
        }

        this.progressDialog = dialog;
        dialog.dismiss();
        ChangePasswordBinding viewModelLazy = this.viewModel;
        ((GameRatesViewModel) viewModelLazy.getValue()).getOrSaveDataToLocalUseCase.localDataSource.getString("userid");
        Dialog shownDialog = this.progressDialog;
        // progressDialog was assigned just above, so this check does not throw on this path.
        if (shownDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        shownDialog.show();
        GameRatesViewModel rateViewModel = (GameRatesViewModel) viewModelLazy.getValue();
        CommonRequest requestBody = new CommonRequest(null, 1, null);
        J_2 gameRates = W_2.f(new FetchGameRatesBlock(rateViewModel, requestBody, null));
        V_2 gameRatesOwner = this.s();
        // Indices match GameRateActivity: 0 for rates, 2 for banner, 1 for slider.
        FragmentResultCallback gameRatesCallback = new FragmentResultCallback(this, 0);
        gameRates.d(gameRatesOwner, new ObserverCallback(6, gameRatesCallback));
        GameRatesViewModel bannerViewModel = (GameRatesViewModel) viewModelLazy.getValue();
        CommonRequest bannerRequest = new CommonRequest(null, 1, null);
        J_2 banner = W_2.f(new FetchBannerBlock(bannerViewModel, bannerRequest, null));
        V_2 bannerOwner = this.s();
        FragmentResultCallback bannerCallback = new FragmentResultCallback(this, 2);
        banner.d(bannerOwner, new ObserverCallback(6, bannerCallback));
        GameRatesViewModel sliderViewModel = (GameRatesViewModel) viewModelLazy.getValue();
        CommonRequest sliderRequest = new CommonRequest(null, 1, null);
        J_2 slider = W_2.f(new FetchSliderBlock(sliderViewModel, sliderRequest, null));
        V_2 sliderOwner = this.s();
        FragmentResultCallback sliderCallback = new FragmentResultCallback(this, 1);
        slider.d(sliderOwner, new ObserverCallback(6, sliderCallback));
    }
}
