/*
 * Drives a screen that turns groups of two-digit jodi numbers into a bet cart with a running
 * total. onCreate finishes the dagger.hilt component setup through initComponent, inflates
 * GroupJodiBinding, gets the form-game view model from viewModelFactory, reads the intent extras
 * and requests the current date behind a progress dialog, with the reply going to
 * GroupCurrentDateHandler. addNumbers appends one BetItem per number using typeId and the current
 * text of subtitleText and inputText. The fifteen group lists together hold each string from "00"
 * to "99" exactly once. Cart rows report removals to onCartUpdated, which changes the shown total
 * and removes the row from the adapters.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games;

import util.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import util.ArrayUtils;


import util.BetUtils;

import model.BetItem;

import audio.AudioRecorder;

import contracts.CartRowRemovedListener;
import app.dashboardgame.DashBoardFormGameViewModelFactory;

import pricelist.PriceListAdapter;

import app.di.ActivityHolder;

import app.binding.GroupJodiBinding;

import app.dashboard.click.ActivityInjector;
import click.GroupClickListener;
import click.GroupCurrentDateHandler;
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
import java.util.List;

public final class GroupJodiActivity extends ActivityHolder implements CartRowRemovedListener, GeneratedComponentManager<Object> {

    /**
     * Monitor that serialises the first creation of component in componentMan.
     */
    public final Object lock = new Object();
    /**
     * Set once under lock; volatile so an unlocked read never sees a half-built manager.
     */
    public volatile ActivityComponentManager component;
    public boolean loaded = false;

    /**
     * Filled by addNumbers and indexed by the position onCartUpdated receives; onCartUpdated reads
     * from it but removes nothing from it.
     */
    public ArrayList<BetItem> cartItems = new ArrayList();

    /**
     * Starting values only; onCreate replaces title, subtitle and typeId with intent extras.
     */
    public String typeId = "0", title = "", subtitle = "", bidDate = "", note = "";

    public String gameId = "";

    /**
     * Either may be null; onCartUpdated skips a null adapter and uses secondAdapter only while
     * hasSecondGroup is true.
     */
    public PriceListAdapter firstAdapter, secondAdapter;
    public ProgressDialog progressDialog;
    public boolean hasSecondGroup;
    public int maxPoints, minPoints, totalAmount;
    /**
     * Parsed with Integer.parseInt in onCartUpdated, so it must stay a decimal string.
     */
    public String totalAmountText = "0";

    public SavedStateHandleHolder savedStateHandleHolder;
    public Dialog dialog;

    public DashBoardFormGameViewModelFactory viewModelFactory;
    public com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel viewModel;

    public GroupJodiBinding binding;

    public static final int DEFAULT_CODE = 0;
    public GroupJodiActivity() {
        // Injector code 1 here, where the digit-based screen passes 0.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    /**
     * Double-checked locking: the outer null test avoids the lock on later calls, and the inner
     * one keeps two racing threads from creating two managers.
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
        // super.onCreate runs here, which is why onCreate calls initComponent before touching the
        // view model.
        super.onCreate(savedInstanceState);

        Context context = getApplication();
        // savedStateHandleHolder stays null unless the Application is a GeneratedComponentManager.
        if (context instanceof GeneratedComponentManager) {

            savedStateHandleHolder = componentMan().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is always returned wrapped by ActivityUtils.wrapViewModelStore.
        return ActivityUtils.wrapViewModelStore(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onCartUpdated(String cartId, final int position, final String price) {
        // Throws for a null cartId or price; the values are not used afterwards.
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(price, "price");
        int newTotal;
        String amount = cartItems.get(position).getAmount();

        // Both branches update the total identically; the single-row branch only hides cardView
        // first.
        if (cartItems.size() == 1) {
            getBinding().cardView.setVisibility(View.GONE);
            newTotal = BetUtils.getCurrentTotal(getBinding().header.totalText);

            newTotal = newTotal + Integer.parseInt(amount);
            totalAmount = newTotal;
            // totalAmountText is summed on its own track through BetUtils.addAmounts, apart from
            // the on-screen number.
            totalAmountText = BetUtils.addAmounts(Integer.parseInt(totalAmountText), amount);
            getBinding().header.totalText.setText((CharSequence) String.valueOf(totalAmount));
        } else {

            newTotal = BetUtils.getCurrentTotal(getBinding().header.totalText);

            newTotal = newTotal + Integer.parseInt(amount);
            totalAmount = newTotal;
            totalAmountText = BetUtils.addAmounts(Integer.parseInt(totalAmountText), amount);
            getBinding().header.totalText.setText((CharSequence) String.valueOf(totalAmount));
        }

        // Each removal is paired with notifyItemRemoved at the same position so the list view
        // drops just that row.
        if (firstAdapter != null) {
            firstAdapter.removeItem(position);
        }

        if (firstAdapter != null) {
            firstAdapter.notifyItemRemoved(position);
        }

        // The same position index is removed from secondAdapter as well.
        if (hasSecondGroup) {
            if (secondAdapter != null) {
                secondAdapter.removeItem(position);
            }

            if (secondAdapter != null) {
                secondAdapter.notifyItemRemoved(position);
            }
        }


        // This decides cardView's final state: it is hidden only when firstAdapter exists and is
        // empty, so the GONE set above for a single row is reversed whenever rows remain or
        // firstAdapter is null.
        if (firstAdapter != null && firstAdapter.items.size() == 0) {
            getBinding().cardView.setVisibility(View.GONE);
        } else {
            getBinding().cardView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate inflates the binding; the return
     * null is unreachable.
     */
    public final GroupJodiBinding getBinding() {
        GroupJodiBinding binding  = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Same guard for the dialog, which onCreate creates.
     */
    public final ProgressDialog getProgressDialog() {
        ProgressDialog pDialog  = this.progressDialog;
        if (pDialog  != null) {
            return pDialog ;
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
        binding = GroupJodiBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        DashBoardFormGameViewModelFactory factory  = this.viewModelFactory;

        // A null viewModelFactory throws here, so it must be set before onCreate.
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
        // Using ViewModelProvider's default key returns the same instance that
        // provider.get(DashBoardFormGameViewModel.class) would from this activity's store.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), DashBoardFormGameViewModel.class);
        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");
        // A missing extra leaves null here. gameId is replaced by "" in the request and typeId
        // by "14" in addNumbers.
        gameId = getIntent().getStringExtra("game_id");
        typeId = getIntent().getStringExtra("id");
        String.valueOf(getIntent().getIntExtra("game_status", 1));

        getBinding().recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);


        // GroupClickListener is shared by three views, told apart by code: 0 for the toolbar, 1
        // for saveButton, 2 for cancelButton.
        getBinding().toolbar.setOnClickListener(new GroupClickListener(this, 0));
        ProgressDialog progressDialog = new ProgressDialog(this);
        // A null window makes checkNotNull throw; that failure, like any other while styling, is
        // swallowed and the dialog keeps its default look.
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

        this.progressDialog = progressDialog ;


        // Dismissed and shown again around the title text, so the dialog stays up while the
        // current-date request runs.
        getProgressDialog().dismiss();

        // A missing title or subtitle extra shows up here as the text "null".
        getBinding().scrollText.setText(title + " " + subtitle);


        getProgressDialog().show();
       DashBoardFormGameViewModel currentViewModel = viewModel;
        if (viewModel != null) {

        } else {

            Intrinsics.throwUninitializedPropertyAccessException("viewModel");

          return;
        }

        // The observer is bound to this activity as owner; here ObserverCallback gets code 1 and
        // wraps GroupCurrentDateHandler with code 0.
        BetUtils.fetchCurrentDate(currentViewModel,new CurrentDateRequestBody(null, currentViewModel.userId(),this.gameId != null ? this.gameId : "",1, null),null).observe(this,new ObserverCallback(1, new GroupCurrentDateHandler(this,0)));

        getBinding().saveButton.setOnClickListener(new GroupClickListener(this,1));

        getBinding().cancelButton.setOnClickListener(new GroupClickListener(this, 2));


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

    /**
     * Appends one row per entry in list order, with no check for numbers already in cartItems, so
     * passing group16 twice adds eight rows; an empty list adds none. subtitleText and inputText
     * are read afresh for each entry, so every row from one call carries the same trimmed values.
     */
    public final void addNumbers(List<String> items) {
        for (String number : items) {
            String id = typeId;
            String fallbackId = "14";

            // String.trim() drops every leading and trailing char up to ' '
            cartItems.add(new BetItem(id != null ? id : fallbackId, getBinding().subtitleText.getText().toString().trim(), "", number, "", String.valueOf(getBinding().inputText.getText()).trim()));
        }
    }

    /**
     * Each eight-entry list pairs two digit classes, a class being a digit and the digit five away
     * from it. group12 joins {1,6} with {2,7} in both orders: 12, 17, 62, 67 and their reverses
     * 21, 71, 26, 76.
     */
    public final List<String> group12 = ArrayUtils.asList(new String[]{"12", "21", "26", "62", "17", "71", "67", "76"});

    public final List<String> group13 = ArrayUtils.asList(new String[]{"13", "31", "18", "81", "36", "63", "86", "68"});

    public final List<String> group14 = ArrayUtils.asList(new String[]{"14", "41", "19", "91", "64", "46", "69", "96"});

    public final List<String> group15 = ArrayUtils.asList(new String[]{"15", "51", "10", "01", "65", "56", "60", "06"});

    public final List<String> group23 = ArrayUtils.asList(new String[]{"23", "32", "28", "82", "73", "37", "78", "87"});

    public final List<String> group24 = ArrayUtils.asList(new String[]{"24", "42", "29", "92", "74", "47", "79", "97"});

    public final List<String> group25 = ArrayUtils.asList(new String[]{"25", "52", "20", "02", "75", "57", "70", "07"});

    public final List<String> group34 = ArrayUtils.asList(new String[]{"34", "43", "39", "93", "84", "48", "89", "98"});

    public final List<String> group35 = ArrayUtils.asList(new String[]{"35", "53", "30", "03", "85", "58", "80", "08"});

    public final List<String> group45 = ArrayUtils.asList(new String[]{"45", "54", "40", "04", "95", "59", "90", "09"});

    /**
     * The four-entry lists take both digits from one class; group16 is every pairing within {1,6}:
     * 16, 61, 11, 66.
     */
    public final List<String> group16 = ArrayUtils.asList(new String[]{"16", "61", "11", "66"});

    public final List<String>  group27 = ArrayUtils.asList(new String[]{"27", "72", "22", "77"});

    public final List<String> group38 = ArrayUtils.asList(new String[]{"38", "83", "33", "88"});

    /**
     * The class comes from the entries, not the name: group44 covers {4,9} as 44, 49, 94, 99.
     */
    public final List<String>  group44 = ArrayUtils.asList(new String[]{"44", "49", "94", "99"});

    /**
     * group55 covers the class {5,0}, including the leading-zero strings "05" and "00".
     */
    public final List<String> group55 = ArrayUtils.asList(new String[]{"55", "50", "05", "00"});

    /**
     * Ten lists of eight and five of four make 100 entries, and each pair of classes appears once,
     * so every string from "00" to "99" sits in exactly one list. The List is raw, so each element
     * has to be cast back to List<String> when read.
     */
    public final List allGroups = ArrayUtils.asList(new List[]{group12, group13, group14, group15, group23, group24, group25, group34, group35, group45, group16, group27, group38, group44, group55});

}
