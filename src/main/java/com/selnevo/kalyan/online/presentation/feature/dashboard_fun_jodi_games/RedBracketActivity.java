/*
 * Lets the user build a red-bracket bet with one entry for each game type in the red_bracket
 * string array. onCreate inflates the binding, fills the type dropdown, asks the form-game view
 * model for the current date and attaches the add, submit and checkbox listeners. populateBetList
 * turns the number and points inputs into BetItems, subtracts their sum from baseAmount for the
 * total bar, and hands the list to a PriceListAdapter. That adapter calls back into onBetRemoved,
 * which puts the removed amount back on the total bar and hides the bid panels once no rows
 * remain. binding, bidItems, runningTotal and totalAmount are shared by these methods, and binding
 * must be set by onCreate before either of the other two runs.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games;

import com.selnevo.kalyan.online.R;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import callback.CartRowRemovedListener;

import app.dashboard.click.ActivityInjector;
import app.dashboard.click.RedBracketDateCallback;
import app.dashboard.click.ObserverCallback;
import app.dashboard.click.PanelItemClickListener;
import app.dashboard.click.RedBracketCheckListener;
import click.RedBracketClickListener;
import click.RedBracketViewModelProducer;

import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;

import databinding.RedBracketBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import model.BetItem;

import pricelist.PriceListAdapter;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import util.BetUtils;

/**
 * Implements GeneratedComponentManager so Hilt can reach this activity's component through
 * generatedComponent, which delegates to the lazily built component manager.
 */
public final class RedBracketActivity extends BaseActivity implements CartRowRemovedListener, GeneratedComponentManager<Object> {
    public static final int DEFAULT_STATE;
    /**
     * Assigned in injectOnCreate and cleared in onDestroy; stays null when the application is not
     * a GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager once
     * another thread has set it.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public RedBracketBinding binding;
    public PriceListAdapter adapter;
    public int minPoints;
    public int maxPoints;
    /**
     * Holds the value onBetRemoved last wrote to the total bar.
     */
    public int totalAmount;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Filled from the red_bracket array in onCreate and handed to the dropdown's ArrayAdapter.
     * Being final, the adapter keeps the same list instance for the activity's life.
     */
    public final ArrayList<String> gameTypes;
    /**
     * Replaced with a new list on every populateBetList call, so rebuilding drops the earlier bets
     * rather than adding to them.
     */
    public ArrayList<BetItem> bidItems;
    /**
     * Falls back to "17" when the intent has no "id" extra, and populateBetList applies the same
     * fallback if it is null.
     */
    public String categoryId;
    public String title;
    public String subtitle;
    public String bidDate;
    /**
     * Starts empty. Within this class only populateBetList reads it, as the amount the bet total
     * is subtracted from.
     */
    public String baseAmount;
    /**
     * Sum of the current bets' amounts kept as decimal text, so every use parses it back with
     * Integer.parseInt. Starts at "0".
     */
    public String runningTotal;
    public String gameId;
    public final androidx.lifecycle.ViewModelLazy<DashBoardFormGameViewModel> viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    public RedBracketActivity() {
        // Registered in the constructor so the listener is already in place when
        // ComponentActivity.onCreate dispatches context-available callbacks.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
        gameTypes = new ArrayList<>();
        bidItems = new ArrayList<>();
        categoryId = "17";
        title = "";
        subtitle = "";
        bidDate = "";
        baseAmount = "";
        runningTotal = "0";
        gameId = "";
        RedBracketViewModelProducer factoryProducer = new RedBracketViewModelProducer(this, 0);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so producer
        // indexes 1, 0 and 2 fill those roles in that order. The view model is only resolved on
        // the first getValue call.
        viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(DashBoardFormGameViewModel.class),
                new RedBracketViewModelProducer(this, 1), factoryProducer, new RedBracketViewModelProducer(this, 2));
    }

    /**
     * Row-removal callback from PriceListAdapter. The removed bet's amount is added back to the
     * figure shown on the total bar and taken off runningTotal. The row is then removed from the
     * adapter, and the panels are hidden or shown depending on how many rows remain.
     */
    @Override
    public final void onBetRemoved(String cartId, int position, String price) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(price, "price");
        // Read from bidItems before the adapter removes the row, because afterwards the position
        // may no longer refer to the same item. The amount must be integer text, or parseInt below
        // throws NumberFormatException.
        String amount = bidItems.get(position).getAmount();
        RedBracketBinding binding;
        // When only one bet is left, the three panels are hidden up front. The total update that
        // follows is the same in both branches.
        if (bidItems.size() == 1) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bidsLayout.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.summaryLayout.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.footerLayout.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int shown = BetUtils.parseTextAsInt(binding.totalBar.amountText);
            // Worked example: the bar shows 500 and the removed bet's amount is 100, so
            // totalAmount becomes 600 and 600 is written back to the bar.
            totalAmount = Integer.parseInt(amount) + shown;
            runningTotal = BetUtils.differenceAsString(Integer.parseInt(runningTotal), amount);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.totalBar.amountText.setText(String.valueOf(totalAmount));
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int shown = BetUtils.parseTextAsInt(binding.totalBar.amountText);
            totalAmount = Integer.parseInt(amount) + shown;
            runningTotal = BetUtils.differenceAsString(Integer.parseInt(runningTotal), amount);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.totalBar.amountText.setText(String.valueOf(totalAmount));
        }

        PriceListAdapter adapter = this.adapter;
        if (adapter != null) {
            // Both steps are guarded by a null check, so they are skipped when populateBetList has
            // not yet created an adapter. removeItem changes the data, and notifyItemRemoved then
            // lets the RecyclerView drop that row without rebinding the whole list.
            adapter.removeItem(position);
        }

        RecyclerView.Adapter removedNotifier = this.adapter;
        if (removedNotifier != null) {
            removedNotifier.notifyItemRemoved(position);
        }

        adapter = this.adapter;
        // Uses the adapter's own item count after the removal. A null adapter falls through to the
        // else branch, which keeps bidsLayout visible.
        if (adapter != null && adapter.items.size() == 0) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bidsLayout.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.summaryLayout.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bidsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and sets up savedStateHandleHolder. This must happen before the content
        // view is set or the view model is used.
        injectOnCreate(savedInstanceState);
        // Inflates the layout, stores the binding and sets its root as the content view. Every
        // later binding read in this class depends on this assignment.
        setContentView((this.binding = RedBracketBinding.inflate(getLayoutInflater())).root);
        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");
        // May be null when the extra is absent. The current-date request below substitutes "" for
        // it.
        this.gameId = getIntent().getStringExtra("game_id");
        String categoryExtra = getIntent().getStringExtra("id");
        categoryId = categoryExtra == null ? "17" : categoryExtra;
        String.valueOf(getIntent().getIntExtra("game_status", 1));
        RedBracketBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String heading = title + " " + subtitle;
        binding.titleText.setText(heading);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.backButton.setOnClickListener(new RedBracketClickListener(this, 0));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tells the RecyclerView that its own size does not depend on adapter contents, so adding
        // or removing rows does not force a full relayout.
        binding.bidsRecycler.setHasFixedSize(true);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bidsRecycler.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> gameTypes = this.gameTypes;
        String[] stringArray = getResources().getStringArray(R.array.red_bracket);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // Appends the array's entries to gameTypes. Each activity instance starts with an empty
        // list, so a recreated activity does not end up with duplicates.
        CollectionsKt.addAll(gameTypes, stringArray);
        ArrayAdapter<String> dropdownAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, gameTypes);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.gameTypeDropdown.setAdapter(dropdownAdapter);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows dropdown suggestions as soon as one character has been typed.
        binding.gameTypeDropdown.setThreshold(1);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.gameTypeDropdown.setOnItemClickListener(new PanelItemClickListener(this, 0));
        androidx.lifecycle.ViewModelLazy<DashBoardFormGameViewModel> viewModel = this.viewModel;
        DashBoardFormGameViewModel formGameViewModel = viewModel.getValue();
        String gameId = this.gameId;
        CurrentDateRequestBody body = new CurrentDateRequestBody(null, viewModel.getValue().userId(),
                gameId == null ? "" : gameId, 1, null);
        androidx.lifecycle.LiveData gamesLiveData = BetUtils.requestCurrentDate(formGameViewModel, body, null);
        // Observed with this activity as lifecycle owner, so RedBracketDateCallback only receives
        // values while the activity is at least started, and the observer is removed on destroy.
        gamesLiveData.observe(this, new ObserverCallback(3, new RedBracketDateCallback(this, 0)));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.addButton.setOnClickListener(new RedBracketClickListener(this, 1));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.submitButton.setOnClickListener(new RedBracketClickListener(this, 2));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.confirmCheckBox.addOnCheckedStateChangedListener(new RedBracketCheckListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    // Builds one bet per game type from the entered number and points
    public final void populateBetList() {
        RedBracketBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bids panel is made visible before the list is built, even if the array were empty.
        binding.bidsLayout.setVisibility(View.VISIBLE);
        String[] stringArray = getResources().getStringArray(R.array.red_bracket);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        bidItems = new ArrayList<>();
        int length = stringArray.length;
        int typeIndex = 0;
        // Builds one BetItem per array entry, all sharing the same number and points. With three
        // types, number "12" and points "10", three items result that differ only in type.
        while (typeIndex < length) {
            String type = stringArray[typeIndex];
            ArrayList<BetItem> bids = bidItems;
            String category = this.categoryId;
            if (category == null) {
                category = "17";
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The input is read again and trimmed on every pass, so each item gets the same
            // trimmed value.
            String numberText = binding.numberInput.getText().toString();
            int end = numberText.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Trims leading and trailing whitespace
            while (start <= end) {
                // Any character with code 32 or lower counts as whitespace, so "  45 " yields
                // "45". For empty input end starts at -1, the loop is skipped and the substring is
                // "".
                boolean isWhitespace = Intrinsics.compare(numberText.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
            // Turns the inclusive end index into the exclusive bound that subSequence expects.
            end++;
            String number = numberText.subSequence(start, end).toString();
            Intrinsics.checkNotNull(type);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String pointsText = String.valueOf(binding.pointsInput.getText());
            int pointsEnd = pointsText.length() - 1;
            int pointsStart = 0;
            boolean pointsStartFound = false;
            // Trims leading and trailing whitespace
            while (pointsStart <= pointsEnd) {
                boolean isWhitespace = Intrinsics.compare(pointsText.charAt(!pointsStartFound ? pointsStart : pointsEnd), 32) <= 0;
                if (!pointsStartFound) {
                    if (!isWhitespace) {
                        pointsStartFound = true;
                        continue;
                    }
                    pointsStart++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                pointsEnd--;
            }
            String points = BetUtils.subSequenceText(pointsEnd, 1, pointsStart, pointsText);
            bids.add(new BetItem(category, number, "", type, "", points));
            typeIndex++;
        }

        if (bidItems.size() != 0) {
            // Reset before summing so that a rebuilt list is not added on top of a total from an
            // earlier build. Each item's amount is then folded in through BetUtils.addAmount.
            runningTotal = "0";
            int size = bidItems.size();
            for (int index = 0; index < size; index++) {
                int parsed = Integer.parseInt(runningTotal);
                runningTotal = BetUtils.addAmount(bidItems.get(index), parsed);
            }
            // baseAmount must hold a whole number at this point, or parseInt throws
            // NumberFormatException.
            String remaining = BetUtils.differenceAsString(Integer.parseInt(baseAmount), runningTotal);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.totalBar.amountText.setText(remaining);
        }

        // This activity is passed as the listener, so row actions come back through onBetRemoved.
        PriceListAdapter adapter = this.adapter = new PriceListAdapter(bidItems, "1", this, 1);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Replaces any adapter set by an earlier call, so the list shows exactly the items just
        // built.
        binding.bidsRecycler.setAdapter(adapter);
    }

    /**
     * Double-checked locking: the first null test avoids taking the lock once the manager exists,
     * and the second test inside the lock makes sure only one manager is ever built.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * super.onCreate always runs first. savedStateHandleHolder is kept only when the application
     * implements GeneratedComponentManager and the holder's isInvalid() returns true.
     */
    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is stored whenever the application is a GeneratedComponentManager. The
        // default creation extras are copied into it only when isInvalid() returns true.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /** The game's title, as ClickRouter's submit (kind 0) reads it. */
    public final String getGameTitle() {
        return title;
    }
}
