/*
 * Runs the single pana betting form and serves as a base that other number screens customise.
 * onCreate calls inject first, so that super.onCreate fires the ActivityInjector that fills
 * viewModelFactory. It then builds the view model under the default key, reads the intent, sets
 * the open/close caption, fills the single_pana dropdown and starts a current-date fetch behind a
 * progress dialog. onPostCreate lets a subclass swap in its own numbers and list listener, and
 * onCartItemRemoved takes one row out of the cart and adds its amount back into the header total.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import com.selnevo.kalyan.online.R;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.ActivityHolder;

import model.BetItem;

import util.BetUtils;

import app.bulk.click.ObserverAdapter;
import callbacks.SinglePanaClickListener;
import app.bulk.click.SinglePanaObserver;

import collections.CollectionUtils;

import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;

import app.dashboard.click.PanelItemClickListener;

import app.binding.SinglePanaBinding;

import util.ActivityUtils;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.injection.ActivityInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.JvmClassMappingKt;

import pricelist.PriceListAdapter;

import contract.CartRowRemovedListener;
import app.dashboardgame.DashBoardFormGameViewModelFactory;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Left non-final so numbers, refusal, panel, betNumbers and the index fields can be overridden;
 * onCreate, onDestroy and onCartItemRemoved are final.
 */
public class SinglePanaActivity extends ActivityHolder implements CartRowRemovedListener, GeneratedComponentManager<Object> {
    public static final int STABILITY;

    public String title;
    public String subtitle;
    public String typeId;
    public String gameId;
    /**
     * The intent's game_status as text, "1" when absent; "2" makes the caption read Close.
     */
    public String gameStatus;
    /**
     * Set only when game_type is 1: "2" for Close, "1" for Open; otherwise it stays empty.
     */
    public String openCloseFlag;
    public String runningTotal;
    public int totalAmount;
    public PriceListAdapter betAdapter;
    /**
     * Final, so the cart list object is never replaced; onCartItemRemoved reads it by index.
     */
    public final ArrayList<BetItem> cartItems;
    public String walletAmount;
    public String bidDate;
    public int minPoints;
    public int maxPoints;
    /**
     * Holds the single_pana entries from onCreate, refilled in place by onPostCreate when
     * numbers() is non-null; refusal checks typed numbers against it.
     */
    public final ArrayList menuOptions;
    /**
     * Filled by the injector during super.onCreate; onCreate throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public DashBoardFormGameViewModelFactory viewModelFactory;
    public DashBoardFormGameViewModel viewModel;
    public SinglePanaBinding binding;
    public ProgressDialog progressDialog;

    public final Object lock = new Object();
    public boolean initialized = false;
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;

    public static final int NO_VALUE = 0;

    static {
        STABILITY = 0;
    }

    public SinglePanaActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 29));
        cartItems = new ArrayList<>();
        menuOptions = new ArrayList<>();
        typeId = "0";
        title = "";
        subtitle = "";
        gameStatus = "";
        openCloseFlag = "";
        walletAmount = "";
        bidDate = "";
        runningTotal = "0";
        gameId = "";
    }

    /**
     * Runs super.onCreate, which dispatches the context-available listener and so the injection.
     * It then gives the holder the default creation extras when the application is a
     * GeneratedComponentManager and the holder reports invalid; otherwise savedStateHandleHolder
     * stays null.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Reads the row's amount, adds it to the header figure (a header of 500 plus "100" gives 600),
     * folds it into runningTotal through BetUtils.applyAmount, then removes the row and animates
     * it out. Losing the last row hides the card and both groups; otherwise the card is shown,
     * which also happens when there is no adapter.
     */
    @Override
    public final void onCartItemRemoved(String cartId, int position, String price) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(price, "price");
        ArrayList cartItems = this.cartItems;
        String amount = ((BetItem) cartItems.get(position)).getAmount();

        // The cart is checked before removal, so a size of 1 means this is the last row.
        if (cartItems.size() == 1) {
            getBinding().cardView.setVisibility(View.GONE);
            getBinding().groupFirst.setVisibility(View.GONE);
            getBinding().groupSecond.setVisibility(View.GONE);

            int previousAmount = BetUtils.parseAmount(getBinding().includedHeader.amountText);
            totalAmount = Integer.parseInt(amount) + previousAmount;
            runningTotal = BetUtils.applyAmount(Integer.parseInt(runningTotal), amount);

            MaterialTextView headerTotal = getBinding().includedHeader.amountText;
            String baseAmountText = getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(baseAmountText, "getString(...)");

            Object[] formatArgs = {String.valueOf(totalAmount)};
            BetUtils.setFormattedText(formatArgs, 1, baseAmountText, headerTotal);
        } else {
            int previousAmount = BetUtils.parseAmount(getBinding().includedHeader.amountText);
            totalAmount = Integer.parseInt(amount) + previousAmount;
            runningTotal = BetUtils.applyAmount(Integer.parseInt(runningTotal), amount);

            MaterialTextView headerTotal = getBinding().includedHeader.amountText;
            String baseAmountText = getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(baseAmountText, "getString(...)");

            Object[] formatArgs = {String.valueOf(totalAmount)};
            BetUtils.setFormattedText(formatArgs, 1, baseAmountText, headerTotal);
        }

        PriceListAdapter adapter = betAdapter;
        if (adapter != null) {
            adapter.removeItem(position);
        }

        RecyclerView.Adapter notifier = betAdapter;
        if (notifier != null) {
            notifier.notifyItemRemoved(position);
        }

        PriceListAdapter finalAdapter = betAdapter;
        if (finalAdapter != null && finalAdapter.items.size() == 0) {
            getBinding().cardView.setVisibility(View.GONE);
            getBinding().groupFirst.setVisibility(View.GONE);
            getBinding().groupSecond.setVisibility(View.GONE);
        } else {
            getBinding().cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ActivityUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        inject(savedInstanceState);
        binding = SinglePanaBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);

        DashBoardFormGameViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // Built from the injected factory rather than the default one, with the activity's own
        // store and extras.
        ViewModelProvider factoryProvider = new ViewModelProvider(store, factory, extras);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DashBoardFormGameViewModel.class);
        // The canonical name keys the instance; local and anonymous classes have none, hence the
        // check.
        String viewModelKey = JvmClassMappingKt.getJavaClass(viewModelClass).getCanonicalName();
        if (viewModelKey == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // Uses the same key format as ViewModelProvider.get(Class), so a default-key lookup of
        // this class in this store finds the same instance.
        viewModel = (DashBoardFormGameViewModel) factoryProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelKey), JvmClassMappingKt.getJavaClass(viewModelClass));

        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");
        gameId = getIntent().getStringExtra("game_id");
        // No fallback here: a missing id leaves typeId null.
        typeId = getIntent().getStringExtra("id");
        gameStatus = String.valueOf(getIntent().getIntExtra("game_status", 1));

        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SinglePanaClickListener backListener = new SinglePanaClickListener(this, 0);
        getBinding().toolbar.setOnClickListener(backListener);

        ProgressDialog dialog = new ProgressDialog(this);
        // show() comes before setContentView. Any failure here, a null window included, is
        // swallowed, and the dialog is stored either way.
        try {
            dialog.show();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // The transparent background leaves only the custom content layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.progress_dialog);
        } catch (Exception ignored) {}
        progressDialog = dialog;

        // Hidden at once; it is shown again just before the fetch below.
        getProgressDialog().dismiss();

        String title = this.title;
        String subtitle = this.subtitle;
        String fullTitle = title + " " + subtitle;
        getBinding().scrollText.setText(fullTitle);

        // game_type 0 shows the open time as the caption; 1, also the default, shows Open or Close
        // from gameStatus; any other value leaves the caption and openCloseFlag unchanged.
        int gameType = getIntent().getIntExtra("game_type", 1);
        if (gameType == 0) {
            String openTime = getIntent().getStringExtra("open_time");
            getBinding().captionText.setText(openTime);
        }

        int gameTypeCheck = getIntent().getIntExtra("game_type", 1);
        if (gameTypeCheck == 1) {
            // Example: game_status 2 gives flag "2", caption Close and listener kind 3; anything
            // else, including the default "1", gives "1", Open and kind 4.
            if (Intrinsics.areEqual(gameStatus, "2")) {
                openCloseFlag = "2";
                getBinding().captionText.setText("Close");
                SinglePanaClickListener closeStatusListener = new SinglePanaClickListener(this, 3);
                getBinding().captionText.setOnClickListener(closeStatusListener);
            } else {
                openCloseFlag = "1";
                getBinding().captionText.setText("Open");
                SinglePanaClickListener openStatusListener = new SinglePanaClickListener(this, 4);
                getBinding().captionText.setOnClickListener(openStatusListener);
            }
        }

        ArrayList optionsList = menuOptions;
        String[] predefinedOptions = getResources().getStringArray(R.array.single_pana);
        Intrinsics.checkNotNullExpressionValue(predefinedOptions, "getStringArray(...)");
        CollectionUtils.addAll(optionsList, predefinedOptions);

        // Shown again so it covers the current-date fetch started below.
        getProgressDialog().show();

        DashBoardFormGameViewModel vm = getViewModel();
        String savedGameId = this.gameId;
        if (savedGameId == null) {
            savedGameId = "";
        }
        CurrentDateRequestBody requestBody = new CurrentDateRequestBody(null, getViewModel().userId(), savedGameId, 1, null);
        LiveData observerLiveData = BetUtils.fetchCurrentDate(vm, requestBody, null);

        SinglePanaObserver observer = new SinglePanaObserver(this, 0);
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // started and the observer is removed on destroy.
        observerLiveData.observe(this, new ObserverAdapter(8, observer));

        // The adapter is given menuOptions itself, so onPostCreate's in-place refill changes what
        // the dropdown offers.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, optionsList);
        getBinding().searchInput.setAdapter(adapter);
        // Suggestions start after one typed character.
        getBinding().searchInput.setThreshold(1);

        // Kind 5 matches listIndex's default, and onPostCreate sets the listener again with
        // listIndex.
        PanelItemClickListener searchInputListener = new PanelItemClickListener(this, 5);
        getBinding().searchInput.setOnItemClickListener(searchInputListener);

        SinglePanaClickListener primaryBtnListener = new SinglePanaClickListener(this, 5);
        getBinding().primaryButton.setOnClickListener(primaryBtnListener);

        SinglePanaClickListener secondaryBtnListener = new SinglePanaClickListener(this, 6);
        getBinding().secondaryButton.setOnClickListener(secondaryBtnListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public String getGameTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    // The screens built on this one (double pana, triple pana, jodi digit, panel group) set the
    // ClickRouter kind that sends their cart, their confirmation's DismissDialogClickListener index,
    // their list's PanelItemClickListener index and what they call a number, and give their
    // numbers. ActivityInjector's cases for them fill screenViewModelFactory; this class's own injector runs
    // first and fills viewModelFactory, which onCreate reads.
    public int submitKind = 12;
    public int dismissIndex = 6;
    public int listIndex = 5;
    public String numberName = "pana";
    public DashBoardFormGameViewModelFactory screenViewModelFactory;

    /** The numbers this screen takes instead of the single panas onCreate lists; null keeps those. */
    public List<String> numbers() {
        return null;
    }

    /** Why the number typed can't be bet, or null: one not among this screen's numbers. */
    public String refusal(String number) {
        // Example: with numberName "pana", a number absent from menuOptions yields "Please enter a
        // valid pana"; one present yields null.
        return menuOptions.contains(number) ? null : "Please enter a valid " + numberName;
    }

    /** What the bets of one add carry as their pana beside their number: none here. */
    public String panel() {
        return "";
    }

    /** The numbers one add bets on for the number picked: that number. */
    public List<String> betNumbers(String number) {
        return Collections.singletonList(number);
    }

    /** Puts this screen's numbers and its PanelItemClickListener on the list onCreate built. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate, so menuOptions, the binding and subtitle are already set.
        super.onPostCreate(savedInstanceState);
        List<String> numbers = numbers();
        if (numbers != null) {
            // Cleared and refilled rather than replaced, keeping the list object that the
            // ArrayAdapter and refusal both read.
            menuOptions.clear();
            menuOptions.addAll(numbers);
        }
        getBinding().searchInput.setOnItemClickListener(new PanelItemClickListener(this, listIndex));
        // The bets' label names the screen's own game.
        if (subtitle != null) {
            getBinding().txtGameOff.setText(subtitle);
        }
    }

    // ClickRouter's kinds for the screens built on this one read the cart under these names:
    // betItems the cart, gameName the game's title, gameId its id, typeId the bet variant's code and
    // runningTotal the points in all.
    public ArrayList<BetItem> getBetItems() {
        return cartItems;
    }

    public String getGameName() {
        return title;
    }

    public String getGameId() {
        return gameId;
    }

    public String getRunningTotal() {
        return runningTotal;
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking with the volatile field, so only one manager is ever created even
        // under concurrent first calls.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate assigns binding, so every caller
     * must run after that point.
     */
    public final SinglePanaBinding getBinding() {
        SinglePanaBinding dataBinding = binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return dataBinding;
    }

    /**
     * Throws until onCreate stores the dialog, including when its styling failed, since the dialog
     * is kept either way.
     */
    public final ProgressDialog getProgressDialog() {
        ProgressDialog dialog = progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        return dialog;
    }

    /**
     * Set in onCreate from the injected factory; calls made before that throw.
     */
    public final DashBoardFormGameViewModel getViewModel() {
        DashBoardFormGameViewModel vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return vm;
    }
}
