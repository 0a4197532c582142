/*
 * Jodi market jodi screen: when created, it builds the view model with the Hilt-injected factory
 * and reads the game from the intent. It then sets up a four-column grid and a non-cancellable
 * progress dialog, and asks for the current date. refreshBets turns the grid cells into the cart
 * and shows the remaining wallet, and onCartUpdated handles a removed row by giving its points
 * back to the wallet shown. The component manager is created once, on demand, and the saved state
 * holder is cleared on destroy.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dashboard.click.ActivityInjector;
import app.dashboard.click.JodiGameResponseHandler;
import app.dashboard.click.ObserverCallback;
import app.dashboardgame.DashBoardFormGameViewModelFactory;
import app.di.ActivityHolder;
import app.model.ListItem;

import click.JodiGameClickListener;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;

import contracts.CartRowRemovedListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import databinding.JodiGameBinding;

import java.util.ArrayList;
import java.util.List;

import model.BetItem;

import pricelist.PriceListAdapter;

import util.BetUtils;

/**
 * The jodi market's jodi screen: a grid of the 100 jodis, each taking points, over the wallet the
 * bets draw on. JodiGameResponseHandler fills the grid from the current-date answer and empties
 * the cart once a submit is taken.
 */
public final class JodiGameActivity extends ActivityHolder implements CartRowRemovedListener, GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    /**
     * volatile, so the unlocked read in componentMan sees a fully built manager.
     */
    public volatile ActivityComponentManager component;
    public SavedStateHandleHolder savedStateHolder;
    public DashBoardFormGameViewModelFactory viewModelFactory;
    public DashBoardFormGameViewModel viewModel;
    public JodiGameBinding binding;
    public ProgressDialog progressDialog;
    public Dialog dialog;
    public String typeId = "1", title = "", subtitle = "", gameId = "";
    public String baseAmount = "0", newDate = "";
    public ArrayList<BetItem> betItems = new ArrayList<>();
    public PriceListAdapter adapter;

    public JodiGameActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    /**
     * Double-checked: the second null test under the lock ensures only one manager is created,
     * even if two threads race.
     */
    public final ActivityComponentManager componentMan() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return componentMan().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt's DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final JodiGameBinding getBinding() {
        return binding;
    }

    public final ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only taken when the application is a Hilt component manager; an invalid
        // holder is given the default creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentMan().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
        binding = JodiGameBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // viewModelFactory must already be injected; the injector is registered in the
        // constructor.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory, getDefaultViewModelCreationExtras()).get(DashBoardFormGameViewModel.class);
        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");
        gameId = getIntent().getStringExtra("game_id");
        String id = getIntent().getStringExtra("id");
        // Without an id extra, the bets use type id 1.
        typeId = id == null ? "1" : id;
        binding.titleText.setText(title + " " + subtitle);
        binding.titleText.setOnClickListener(new JodiGameClickListener(this, 0));
        binding.submitButton.setOnClickListener(new JodiGameClickListener(this, 1));
        // Four columns, so the 100 jodis take 25 rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        progressDialog = new ProgressDialog(this);
        // Back presses and taps outside the dialog can't close it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        Window window = progressDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        // A null gameId is sent as an empty string.
        CurrentDateRequestBody body = new CurrentDateRequestBody(null, viewModel.userId(), gameId == null ? "" : gameId, 1, null);
        // The current-date answer goes to JodiGameResponseHandler kind 0 through ObserverCallback
        // kind 2.
        BetUtils.fetchCurrentDate(viewModel, body, null).observe(this, new ObserverCallback(2, new JodiGameResponseHandler(this, 0)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the Hilt holder.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    /** The bets are the grid cells holding points; the header shows what the wallet has left. */
    public final void refreshBets(List<ListItem> cells, int remaining) {
        // Rebuilt from scratch on each call, so the cart always mirrors the cells.
        betItems.clear();
        for (ListItem cell : cells) {
            // Points must be integer text, or parseInt throws. Cell 47 with points 20 adds a bet
            // of 20 on 47, and points of 0 add nothing.
            if (Integer.parseInt(cell.points) > 0) {
                // Jodi bets carry an empty session.
                betItems.add(new BetItem(typeId, getString(R.string.jodi_jodi), "", cell.digit, "", cell.points));
            }
        }
        binding.includedLayout.amountText.setText(String.valueOf(remaining));
    }

    /** A cart row removed: its points go back to the wallet shown. */
    @Override
    public final void onCartUpdated(String cartId, int position, String price) {
        // Read before the adapter removes the row; position must index betItems.
        String amount = betItems.get(position).getAmount();
        // Adds back to the number shown: with 750 shown, a row of 50 makes it show 800.
        binding.includedLayout.amountText.setText(String.valueOf(BetUtils.getCurrentTotal(binding.includedLayout.amountText) + Integer.parseInt(amount)));
        // With no adapter, only the wallet text changes.
        if (adapter != null) {
            adapter.removeItem(position);
            adapter.notifyItemRemoved(position);
        }
    }
}
