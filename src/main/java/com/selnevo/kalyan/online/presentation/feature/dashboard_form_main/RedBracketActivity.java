/*
 * Runs a betting form that turns one typed entry and one amount into a bet for every entry of the
 * red_bracket string array and lists those bets in a PriceListAdapter. onCreate must run first. It
 * calls inject, which runs super.onCreate so the ActivityInjector fires. It then inflates the
 * binding, reads the intent, wires the dropdown and buttons, and starts a current-date fetch
 * through the lazily created DashBoardFormGameViewModel. populateBets rebuilds cartItems and the
 * header total from the two inputs. onCartItemRemoved takes one row out and adds its amount back
 * into the header figure, so the binding, cartItems, runningTotal and betAdapter are shared by
 * both paths.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import com.selnevo.kalyan.online.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.ActivityHolder;

import model.BetItem;

import util.BetUtils;

import app.bulk.click.ObserverAdapter;
import callbacks.RedBracketClickListener;
import app.bulk.click.RedBracketObserver;
import callbacks.ViewModelProducer;

import collections.CollectionUtils;

import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;

import app.dashboard.click.PanelItemClickListener;
import app.dashboard.click.RedBracketCheckListener;

import databinding.RedBracketBinding;

import util.ActivityUtils;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.injection.ActivityInjector;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import pricelist.PriceListAdapter;

import contract.CartRowRemovedListener;

import androidx.recyclerview.widget.RecyclerView;

public final class RedBracketActivity extends ActivityHolder implements CartRowRemovedListener, GeneratedComponentManager<Object> {
    public static final int STABILITY;

    public RedBracketBinding viewBinding;
    /**
     * Dropdown choices, filled from the red_bracket array in onCreate before the ArrayAdapter is
     * built over this list.
     */
    public final ArrayList menuOptions = new ArrayList<>();
    public String title = "";
    public String subtitle = "";
    /**
     * Bet variant code carried by every BetItem; "17" is used whenever the intent gives no id.
     */
    public String typeId = "17";
    public String gameId = "";
    /**
     * Base figure that populateBets parses as an integer before folding in runningTotal. It must
     * hold digits by then, since Integer.parseInt throws NumberFormatException on the empty
     * initial value.
     */
    public String startingTotal = "";
    public int totalAmount;
    public int minPoints;
    public int maxPoints;
    public PriceListAdapter betAdapter;
    /**
     * Bets shown in the list. populateBets assigns a fresh list on every call, so earlier bets are
     * replaced, not appended to.
     */
    public ArrayList<BetItem> cartItems = new ArrayList<>();
    public String bidDate = "";
    /**
     * Points across all bets as decimal text, starting at "0". It is re-parsed with
     * Integer.parseInt whenever it changes, so it must stay an integer string.
     */
    public String runningTotal = "0";
    /**
     * Created on the first getValue in onCreate, from the store, factory and extras that the three
     * ViewModelProducer kinds supply.
     */
    public final ViewModelLazy<DashBoardFormGameViewModel> viewModelLazy;

    // Component injection state
    public final Object lock = new Object();
    public boolean initialized = false;
    /**
     * volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned only in inject, and only when the application is a GeneratedComponentManager;
     * otherwise it stays null, which onDestroy checks for.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public static final int NO_VALUE = 0;

    static {
        STABILITY = 0;
    }

    public RedBracketActivity() {
        // ActivityInjector kind 26 runs when the context becomes available, which
        // ComponentActivity dispatches during super.onCreate, so injected fields are set before
        // the rest of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 26));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        // ViewModelLazy takes store, factory and extras producers in that order: kind 1 supplies
        // the store, kind 0 the factory and kind 2 the creation extras.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DashBoardFormGameViewModel.class),
                new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
    }

    /**
     * Reads the row's amount, adds it to the header figure, folds it into runningTotal through
     * BetUtils.applyAmount, removes the row and animates it out, then sets group visibility from
     * what the adapter has left. Example: the header parses as 500 and the row holds "100", so
     * totalAmount becomes 600 and the header is reformatted with "600".
     */
    @Override
    public final void onCartItemRemoved(String cartId, int position, String price) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(price, "price");
        // Read before the adapter removes the row, while position still points at it; a
        // non-numeric amount makes the parseInt calls below throw.
        String amount = cartItems.get(position).getAmount();

        // The size is checked before removal, so 1 means this is the last row; that case also
        // hides all three groups, and both branches then refresh the header the same way.
        if (cartItems.size() == 1) {
            RedBracketBinding binding = viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.groupFirst.setVisibility(View.GONE);
            RedBracketBinding groupSecondBinding = viewBinding;
            if (groupSecondBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            groupSecondBinding.groupSecond.setVisibility(View.GONE);
            RedBracketBinding groupThirdBinding = viewBinding;
            if (groupThirdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            groupThirdBinding.groupThird.setVisibility(View.GONE);
            RedBracketBinding previousAmountBinding = viewBinding;
            if (previousAmountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int prevAmount = BetUtils.parseAmount(previousAmountBinding.includedHeader.amountText);
            totalAmount = Integer.parseInt(amount) + prevAmount;
            runningTotal = BetUtils.applyAmount(Integer.parseInt(runningTotal), amount);
            RedBracketBinding newAmountBinding = viewBinding;
            if (newAmountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialTextView amountText = newAmountBinding.includedHeader.amountText;
            String amountFormat = getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(amountFormat, "getString(...)");
            BetUtils.setFormattedText(new Object[]{String.valueOf(totalAmount)}, 1, amountFormat, amountText);
        } else {
            RedBracketBinding binding = viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int prevAmount = BetUtils.parseAmount(binding.includedHeader.amountText);
            totalAmount = Integer.parseInt(amount) + prevAmount;
            runningTotal = BetUtils.applyAmount(Integer.parseInt(runningTotal), amount);
            RedBracketBinding newAmountBinding = viewBinding;
            if (newAmountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialTextView amountText = newAmountBinding.includedHeader.amountText;
            String amountFormat = getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(amountFormat, "getString(...)");
            BetUtils.setFormattedText(new Object[]{String.valueOf(totalAmount)}, 1, amountFormat, amountText);
        }

        PriceListAdapter adapter = betAdapter;
        if (adapter != null) {
            adapter.removeItem(position);
        }

        // notifyItemRemoved lets the RecyclerView animate only that row instead of rebinding the
        // whole list.
        RecyclerView.Adapter notifier = betAdapter;
        if (notifier != null) {
            notifier.notifyItemRemoved(position);
        }

        PriceListAdapter betAdapter = this.betAdapter;
        // Decided from the adapter's own items after removal; with no adapter at all the else
        // branch runs and shows groupFirst.
        if (betAdapter != null && betAdapter.items.size() == 0) {
            RedBracketBinding binding = viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.groupFirst.setVisibility(View.GONE);
            RedBracketBinding groupSecondBinding = viewBinding;
            if (groupSecondBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            groupSecondBinding.groupSecond.setVisibility(View.GONE);
            RedBracketBinding groupThirdBinding = viewBinding;
            if (groupThirdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            groupThirdBinding.groupThird.setVisibility(View.GONE);
        } else {
            RedBracketBinding binding = viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.groupFirst.setVisibility(View.VISIBLE);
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
        // Must come first: it runs super.onCreate, which also triggers injection, before any view
        // or view model is touched.
        inject(savedInstanceState);
        viewBinding = RedBracketBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.root);
        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");

        gameId = getIntent().getStringExtra("game_id");
        String intentId = getIntent().getStringExtra("id");
        // A missing id falls back to "17", the same default populateBets uses.
        if (intentId == null) {
            typeId = "17";
        } else {
            typeId = intentId;
        }

        String.valueOf(getIntent().getIntExtra("game_status", 1));

        RedBracketBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String fullTitle = title + " " + subtitle;
        binding.titleText.setText(fullTitle);

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RedBracketClickListener listener = new RedBracketClickListener(this, 0);
        binding.backButton.setOnClickListener(listener);

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A fixed size lets the RecyclerView skip re-measuring itself when rows are added or
        // removed.
        binding.recyclerView.setHasFixedSize(true);

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        ArrayList menuOptions = this.menuOptions;
        String[] options = getResources().getStringArray(R.array.red_bracket);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        // menuOptions is filled before the ArrayAdapter below wraps it.
        CollectionUtils.addAll(menuOptions, options);

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, menuOptions);

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.dropdownInput.setAdapter(adapter);

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Suggestions appear after one typed character.
        binding.dropdownInput.setThreshold(1);

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Bind the onItemClick listener for the autocomplete view
        PanelItemClickListener itemClickListener = new PanelItemClickListener(this, 4);
        binding.dropdownInput.setOnItemClickListener(itemClickListener);

        // The first getValue creates the view model, or fetches it from the store, through the
        // lazy producers.
        DashBoardFormGameViewModel viewModel = viewModelLazy.getValue();

        // Fall back to an empty game id
        String currentGameId = this.gameId;
        if (currentGameId == null) {
            currentGameId = "";
        }

        CurrentDateRequestBody requestBody = new CurrentDateRequestBody(null, viewModel.userId(), currentGameId, 1, null);

        // Asks for the current date for this user and game, with a missing game id sent as an
        // empty string.
        LiveData liveData = BetUtils.fetchCurrentDate(viewModel, requestBody, null);

        RedBracketObserver observer = new RedBracketObserver(this, 0);
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // started and the observer is removed on destroy.
        liveData.observe(this, new ObserverAdapter(5, observer));

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RedBracketClickListener primaryClickListener = new RedBracketClickListener(this, 1);
        binding.primaryButton.setOnClickListener(primaryClickListener);

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RedBracketClickListener secondaryClickListener = new RedBracketClickListener(this, 2);
        binding.secondaryButton.setOnClickListener(secondaryClickListener);

        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RedBracketCheckListener checkListener = new RedBracketCheckListener(this, 1);
        binding.checkBox.addOnCheckedStateChangedListener(checkListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Rebuilds the whole cart from the two inputs: one BetItem per red_bracket entry, then a total
     * and a new adapter. The header is updated only when at least one item was built. The binding
     * must already be set by onCreate, or the first access throws
     * UninitializedPropertyAccessException.
     */
    public final void populateBets() {
        RedBracketBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.groupFirst.setVisibility(View.VISIBLE);

        String[] options = getResources().getStringArray(R.array.red_bracket);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        cartItems = new ArrayList<>();
        int length = options.length;

        // Each pass reads both fields afresh, so every item gets the same entry text and amount
        // and differs only in its option.
        for (int index = 0; index < length; index++) {
            String option = options[index];
            ArrayList items = cartItems;
            String typeIdToUse = this.typeId;
            if (typeIdToUse == null) {
                typeIdToUse = "17";
            }
            RedBracketBinding inputBinding = viewBinding;
            if (inputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Trim characters up to ' ' from both ends
            String inputText = inputBinding.inputText.getText().toString();
            int end = inputText.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Characters with code 32 or below (space and control characters) count as blank.
                // start moves forward until a non-blank, then end moves backward; for "  12 " this
                // leaves start 2 and end 3.
                boolean isBlank = Intrinsics.compare(inputText.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            // end is inclusive in the loop, so it is bumped to an exclusive bound. Empty or
            // all-blank text ends with start equal to end and yields "".
            end++;
            String betType = inputText.subSequence(start, end).toString();
            Intrinsics.checkNotNull(option);

            RedBracketBinding searchBinding = viewBinding;
            if (searchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Same trimming for the amount field
            String searchText = String.valueOf(searchBinding.searchInput.getText());
            int amountEnd = searchText.length() - 1;
            int amountStart = 0;
            boolean amountStartFound = false;
            while (amountStart <= amountEnd) {
                boolean isBlank = Intrinsics.compare(searchText.charAt(!amountStartFound ? amountStart : amountEnd), 32) <= 0;
                if (!amountStartFound) {
                    if (!isBlank) {
                        amountStartFound = true;
                        continue;
                    }
                    amountStart++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                amountEnd--;
            }

            // Unlike the entry text, the inclusive amountEnd is passed unchanged to
            // BetUtils.sliceText along with amountStart.
            String amount = BetUtils.sliceText(amountEnd, 1, amountStart, searchText);
            items.add(new BetItem(typeIdToUse, betType, "", option, "", amount));
        }

        // runningTotal is reset and rebuilt by folding each item through BetUtils.addItemAmount,
        // then combined with startingTotal for the header.
        if (cartItems.size() != 0) {
            runningTotal = "0";
            int size = cartItems.size();
            for (int i = 0; i < size; i++) {
                int startVal = Integer.parseInt(runningTotal);
                runningTotal = BetUtils.addItemAmount(cartItems.get(i), startVal);
            }

            String newTotal = BetUtils.applyAmount(Integer.parseInt(startingTotal), runningTotal);
            RedBracketBinding totalBinding = viewBinding;
            if (totalBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MaterialTextView amountText = totalBinding.includedHeader.amountText;
            String amountFormat = getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(amountFormat, "getString(...)");
            BetUtils.setFormattedText(new Object[]{newTotal}, 1, amountFormat, amountText);
        }

        // A new adapter replaces any earlier one and is kept in betAdapter so onCartItemRemoved
        // can update it.
        PriceListAdapter adapter = betAdapter = new PriceListAdapter(cartItems, "1", this, 1);
        RedBracketBinding listBinding = viewBinding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding.recyclerView.setAdapter(adapter);
    }

    public final String getGameTitle() {
        return title;
    }

    public final String getTypeId() {
        return typeId;
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read avoids synchronizing once the manager exists,
        // and the re-check under the lock keeps a second thread from creating another one.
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
     * Calls super.onCreate, then hands the holder the default creation extras only when the
     * application implements GeneratedComponentManager and the holder is ready.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
