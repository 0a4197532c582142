/*
 * Drives a screen where the user builds a list of jodi bets and sees a running total. onCreate
 * first completes the dagger.hilt component setup through initComponent, then inflates
 * DigitBasedBinding, gets the form-game view model from viewModelFactory, reads the game's intent
 * extras and requests the current date behind a progress dialog. Clicks and text edits go to
 * DigitClickListener and DigitTextWatcher objects built with this activity and a per-view code.
 * Cart rows call onCartUpdated, which changes the shown total and removes the row from one or both
 * PriceListAdapters.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games;

import util.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



import util.BetUtils;

import model.BetItem;

import audio.AudioRecorder;

import contracts.CartRowRemovedListener;
import app.dashboardgame.DashBoardFormGameViewModelFactory;

import pricelist.PriceListAdapter;

import app.di.ActivityHolder;

import databinding.DigitBasedBinding;

import app.dashboard.click.ActivityInjector;
import click.DigitClickListener;
import click.DigitCurrentDateHandler;
import click.DigitTextWatcher;
import app.dashboard.click.ObserverCallback;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;

import java.util.ArrayList;

/**
 * Screen for building a jodi bet cart. It implements CartRowRemovedListener so that cart rows can
 * report removals through onCartUpdated.
 */
public class DigitBasedJodiActivity extends ActivityHolder implements CartRowRemovedListener, GeneratedComponentManager<Object> {
    /**
     * Monitor that serialises the first creation of component in componentMan.
     */
    public final Object lock = new Object();
    /**
     * Written once under lock; volatile so a thread that sees it non-null outside the lock also
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager component;

    public boolean loaded = false;
    /**
     * Indexed by the position onCartUpdated receives; that method reads the row's amount from it
     * but never removes the row from this list itself.
     */
    public ArrayList<BetItem> cartItems = new ArrayList();

    /**
     * These are only starting values: onCreate overwrites title, subtitle and typeId with intent
     * extras, which are null when the extra is absent.
     */
    public String typeId = "15", title = "", subtitle = "", bidDate = "", note = "";
    public final String placeholder = "";

    public String gameId = "";
    /**
     * Either may be null; onCartUpdated skips a null adapter and touches secondAdapter only while
     * hasSecondGroup is true.
     */
    public PriceListAdapter firstAdapter, secondAdapter;
    public ProgressDialog progressDialog;
    public boolean hasSecondGroup, flag;
    /**
     * totalAmount holds the number onCartUpdated last wrote into the total text.
     */
    public int minPoints, maxPoints, totalAmount;
    /**
     * Must stay a decimal string, because onCartUpdated parses it with Integer.parseInt and a
     * non-numeric value throws NumberFormatException.
     */
    public String totalAmountText = "0";

    public SavedStateHandleHolder savedStateHandleHolder;
    public Dialog dialog;
    public DashBoardFormGameViewModelFactory viewModelFactory;
    public com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel viewModel;


    public DigitBasedBinding binding;

    public static final int ZERO_CODE = 0;

    public DigitBasedJodiActivity() {
        // Registered in the constructor so the injector is in place before onCreate runs and reads
        // viewModelFactory.
        addOnContextAvailableListener(new ActivityInjector(this, ZERO_CODE));
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two threads that both saw null from building two managers.
     */
    public final ActivityComponentManager componentMan() {

        if (this.component == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }

        return this.component;
    }

    public final void initComponent(Bundle savedInstanceState) {
        // super.onCreate runs here, so initComponent has to come first in onCreate, ahead of
        // getDefaultViewModelCreationExtras and the view model lookup.
        super.onCreate(savedInstanceState);

        Context context = getApplication();
        // savedStateHandleHolder is only fetched when the Application is a GeneratedComponentManager.
        // Otherwise it stays null, which onDestroy allows for.
        if (context instanceof GeneratedComponentManager) {

            savedStateHandleHolder = componentMan().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is always handed out wrapped by ActivityUtils.wrapViewModelStore.
        return ActivityUtils.wrapViewModelStore(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onCartUpdated(String cartId, final int position, final String price) {
        // Throws when cartId or price is null; neither value is used after these checks.
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(price, "price");
        int newTotal;
        String amount = cartItems.get(position).getAmount();

        // Both branches change the total the same way; the only difference is that a single
        // remaining row first hides the footer.
        if (cartItems.size() == 1) {
            getBinding().footer.setVisibility(View.GONE);
            newTotal = BetUtils.getCurrentTotal(getBinding().totalLayout.totalText);
            newTotal += Integer.parseInt(amount);
            totalAmount = newTotal;
            // totalAmountText is summed apart from the on-screen total, starting from its own
            // parsed value, through BetUtils.addAmounts.
            totalAmountText = BetUtils.addAmounts(Integer.parseInt(totalAmountText), amount);
            getBinding().totalLayout.totalText.setText((CharSequence) String.valueOf(totalAmount));
        } else {

            newTotal = BetUtils.getCurrentTotal(getBinding().totalLayout.totalText);
            newTotal += Integer.parseInt(amount);
            totalAmount = newTotal;
            totalAmountText = BetUtils.addAmounts(Integer.parseInt(totalAmountText), amount);
            getBinding().totalLayout.totalText.setText((CharSequence) String.valueOf(totalAmount));
        }

        // removeItem followed by notifyItemRemoved lets the RecyclerView update just the row at
        // that position.
        if (firstAdapter != null) {
            firstAdapter.removeItem(position);
        }

        if (firstAdapter != null) {
            firstAdapter.notifyItemRemoved(position);
        }

        // The same position index is removed from secondAdapter too.
        if (hasSecondGroup) {
            if (secondAdapter != null) {
                secondAdapter.removeItem(position);
            }

            if (secondAdapter != null) {
                secondAdapter.notifyItemRemoved(position);
            }
        }


        // Only an emptied first adapter hides the cart views. A null firstAdapter or one with rows
        // left lands in the else branch, which shows the footer again and undoes the GONE set
        // above for a single row.
        if (firstAdapter != null && firstAdapter.items.size() == 0) {
            getBinding().emptyView.setVisibility(View.GONE);
            getBinding().contentView.setVisibility(View.GONE);
            getBinding().footer.setVisibility(View.GONE);
        } else {
            getBinding().footer.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate has inflated the binding; the
     * return null after it is never reached.
     */
    public final DigitBasedBinding getBinding() {
        DigitBasedBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Same guard for the dialog, which exists only after onCreate has built it.
     */
    public final ProgressDialog getProgressDialog() {
        ProgressDialog pDialog = this.progressDialog;
        if (pDialog != null) {
            return pDialog;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentMan, so the first call creates the manager.
        return this.componentMan().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initComponent(savedInstanceState);
        binding = DigitBasedBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        DashBoardFormGameViewModelFactory factory = this.viewModelFactory;

        // A null viewModelFactory throws here, so it must be set before onCreate runs.
        if (factory != null) {


        } else {


            Intrinsics.throwUninitializedPropertyAccessException("factory");


            return;

        }

        ViewModelProvider provider = new ViewModelProvider(this.getViewModelStore(), factory, this.getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(DashBoardFormGameViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is ViewModelProvider's default key, so this returns the same instance that
        // provider.get(DashBoardFormGameViewModel.class) would from this activity's
        // ViewModelStore.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), DashBoardFormGameViewModel.class);
        // A missing "title" or "subtitle" extra gives null, and the title concatenation below then
        // shows the text "null".
        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");
        gameId = getIntent().getStringExtra("game_id");
        typeId = getIntent().getStringExtra("id");
        String.valueOf(getIntent().getIntExtra("game_status", 1));

        getBinding().recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);


        // One listener class serves three views, told apart by code: 0 for the toolbar, 1 for
        // saveButton and 2 for cancelButton.
        getBinding().toolbar.setOnClickListener((new DigitClickListener(this, ZERO_CODE)));
        ProgressDialog progressDialog = new ProgressDialog(this);
        // A null window makes checkNotNull throw; the catch swallows it and any other styling
        // failure, leaving the dialog without the custom layout.
        try {
            progressDialog.show();
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.progress_dialog);
        } catch (Exception e) {
            // a failure while styling the dialog is ignored
        }

        this.progressDialog = progressDialog;


        // Dismissed and shown again around the title update, so the dialog is up while the
        // current-date request below runs.
        getProgressDialog().dismiss();

        getBinding().titleText.setText(title + " " + subtitle);


        getProgressDialog().show();
        com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel currentViewModel = viewModel;
        if (viewModel != null) {

        } else {

            Intrinsics.throwUninitializedPropertyAccessException("viewModel");

            return;
        }

        // A null gameId is sent as "". The result is observed with this activity as owner and
        // handled by DigitCurrentDateHandler wrapped in ObserverCallback.
        BetUtils.fetchCurrentDate(currentViewModel, new CurrentDateRequestBody(null, currentViewModel.userId(), gameId != null ? gameId : "", 1, null), null).observe(this, new ObserverCallback(ZERO_CODE, new DigitCurrentDateHandler(this, ZERO_CODE)));

        getBinding().saveButton.setOnClickListener(new DigitClickListener(this, 1));

        // inputText gets watcher code 0 and remarkInput code 1.
        getBinding().inputText.addTextChangedListener((new DigitTextWatcher(this, ZERO_CODE)));
        getBinding().remarkInput.addTextChangedListener((new DigitTextWatcher(this, 1)));

        getBinding().cancelButton.setOnClickListener((new DigitClickListener(this, 2)));


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A progress dialog still shown (the current date not yet answered) goes with the screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }

    }
}
