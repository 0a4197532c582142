/*
 * Builds a betting form for two-digit "jodi" pairs, with fifteen fixed families of pairs and a
 * list of bet rows whose amounts feed a displayed total. onCreate first calls setupActivity, which
 * runs the superclass creation. It then gets the ViewModel and reads the title, subtitle, game and
 * type ids from the intent. Next it shows a progress dialog and starts a current-date request
 * whose LiveData is observed for this activity's lifecycle. addBets fills betItems, one BetItem
 * per pair. onCartRowRemoved uses the same index to read an amount from betItems, update the total
 * and remove rows from the primary and optional secondary adapters.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import com.selnevo.kalyan.online.R;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import util.ArrayUtils;

import util.ActivityUtils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.GroupJodiBinding;
import clicks.ButtonClickListener;
import clicks.ResultObserver;
import app.dashboard.click.ObserverCallback;
import app.di.ActivityHolder;
import app.injection.ActivityInjector;

import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;

import model.BetItem;

import java.util.ArrayList;
import java.util.List;

import util.BetUtils;

import pricelist.PriceListAdapter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


import common.CartRowRemovedListener;
import app.dashboardgame.DashBoardFormGameViewModelFactory;

public final class GroupJodiActivity extends ActivityHolder implements CartRowRemovedListener, GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE;
    public Dialog alertDialog;
    public PriceListAdapter primaryAdapter;
    /**
     * Holds the rows added by addBets; onCartRowRemoved reads the entry at the index it receives,
     * so that index must be in range or get throws IndexOutOfBoundsException.
     */
    public ArrayList betItems;
    public int minPoints;
    public int maxPoints;
    public String bidDate;
    public String previousValue;
    /**
     * When true, each removal is repeated on secondaryAdapter at the same index as on
     * primaryAdapter.
     */
    public boolean secondaryEnabled;
    public PriceListAdapter secondaryAdapter;
    /**
     * Latest sum computed in onCartRowRemoved: the removed row's amount plus the amount currently
     * read from the total text.
     */
    public int totalAmount;
    /**
     * Integer text, starting at "0", that is parsed with Integer.parseInt on every removal, so
     * anything non-numeric stored here makes the next removal throw NumberFormatException.
     */
    public String runningTotal;
    public GroupJodiBinding binding;
    /**
     * Starts as "0" but is replaced in onCreate by the "id" extra, which can be null; addBets then
     * uses "14" in its place.
     */
    public String typeId;
    public String gameId;
    public String title;
    public String subtitle;
    /**
     * Volatile so the double-checked locking in componentManager never sees a half-built manager
     * from another thread.
     */
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean loaded = false;
    public SavedStateHandleHolder savedStateHandleHolder;
    public ProgressDialog progressDialog;
    /**
     * Handed to ViewModelProvider in onCreate, so it has to be set before onCreate reaches that
     * point.
     */
    public DashBoardFormGameViewModelFactory factory;
    public DashBoardFormGameViewModel viewModel;

    // Jodi families: each list holds the pairs that belong to one group.
    public final List group12;
    public final List group13;
    public final List group14;
    public final List group15;
    public final List group23;
    public final List group24;
    public final List group25;
    public final List group34;
    public final List group35;
    public final List group45;
    /**
     * The last five families hold four pairs each: one digit and the digit five away from it, in
     * every combination, e.g. 1 and 6 give 16, 61, 11, 66.
     */
    public final List group16;
    public final List group27;
    public final List group38;
    public final List group44;
    public final List group55;
    /**
     * Ten eight-pair lists plus five four-pair lists give 100 entries, and each pair from 00 to 99
     * appears in exactly one list, grouped by the value of each digit mod 5.
     */
    public final List allGroups;

    static {
        DEFAULT_VALUE = 0;
    }

    public GroupJodiActivity() {
        // Registered in the constructor so the listener is attached before any creation callback
        // runs.
        this.addOnContextAvailableListener(new ActivityInjector(this, 20));
        this.betItems = new ArrayList<>();
        this.typeId = "0";
        this.title = "";
        this.subtitle = "";
        this.previousValue = "";
        this.bidDate = "";
        this.runningTotal = "0";
        this.gameId = "";
        // Each eight-pair family takes two digits and their counterparts five away, in both
        // orders: 1 and 2 with 6 and 7 give 12, 21, 26, 62, 17, 71, 67, 76.
        this.group12 = ArrayUtils.asList(new String[]{"12", "21", "26", "62", "17", "71", "67", "76"});
        this.group13 = ArrayUtils.asList(new String[]{"13", "31", "18", "81", "36", "63", "86", "68"});
        this.group14 = ArrayUtils.asList(new String[]{"14", "41", "19", "91", "64", "46", "69", "96"});
        this.group15 = ArrayUtils.asList(new String[]{"15", "51", "10", "01", "65", "56", "60", "06"});
        this.group23 = ArrayUtils.asList(new String[]{"23", "32", "28", "82", "73", "37", "78", "87"});
        this.group24 = ArrayUtils.asList(new String[]{"24", "42", "29", "92", "74", "47", "79", "97"});
        this.group25 = ArrayUtils.asList(new String[]{"25", "52", "20", "02", "75", "57", "70", "07"});
        this.group34 = ArrayUtils.asList(new String[]{"34", "43", "39", "93", "84", "48", "89", "98"});
        this.group35 = ArrayUtils.asList(new String[]{"35", "53", "30", "03", "85", "58", "80", "08"});
        this.group45 = ArrayUtils.asList(new String[]{"45", "54", "40", "04", "95", "59", "90", "09"});
        this.group16 = ArrayUtils.asList(new String[]{"16", "61", "11", "66"});
        this.group27 = ArrayUtils.asList(new String[]{"27", "72", "22", "77"});
        this.group38 = ArrayUtils.asList(new String[]{"38", "83", "33", "88"});
        this.group44 = ArrayUtils.asList(new String[]{"44", "49", "94", "99"});
        this.group55 = ArrayUtils.asList(new String[]{"55", "50", "05", "00"});
        this.allGroups = ArrayUtils.asList(new List[]{group12, group13, group14, group15, group23, group24, group25, group34, group35, group45, group16, group27, group38, group44, group55});
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ActivityUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first because setupActivity is where super.onCreate runs; the binding and
        // content view are set only afterwards.
        this.setupActivity(savedInstanceState);
        this.binding = GroupJodiBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().root);
        DashBoardFormGameViewModelFactory viewModelFactory = this.factory;
        ViewModelStore store = this.getViewModelStore();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        // Fetches the ViewModel under the same default key ViewModelProvider.get(Class) would use,
        // built from the canonical name; local and anonymous classes have none, hence the throw.
        ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(DashBoardFormGameViewModel.class);
        String qualifiedName = JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (DashBoardFormGameViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
        // getStringExtra returns null for a missing extra: gameId is replaced by "" at the
        // request, typeId by "14" in addBets, and a null title or subtitle shows as the text null
        // in the toolbar title.
        this.title = this.getIntent().getStringExtra("title");
        this.subtitle = this.getIntent().getStringExtra("subtitle");
        this.gameId = this.getIntent().getStringExtra("game_id");
        this.typeId = this.getIntent().getStringExtra("id");
        String.valueOf(this.getIntent().getIntExtra("game_status", 1));
        this.getBinding().betList.setHasFixedSize(true);
        this.getBinding().betList.setLayoutManager(new LinearLayoutManager(this));
        this.getBinding().toolbarAction.setOnClickListener(new ButtonClickListener(this, 0));
        ProgressDialog dialog = new ProgressDialog(this);

        // Any exception here, including from a null window, is swallowed, so the screen still
        // opens with whatever dialog state was reached.
        try {
            dialog.show();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.progress_dialog);
        } catch (Exception ignored) {}

        this.progressDialog = dialog;
        // The dialog is dismissed and shown again around the title update and is left visible
        // while the request runs; nothing in this method dismisses it afterwards.
        this.getProgressDialog().dismiss();
        this.getBinding().titleText.setText(this.title + " " + this.subtitle);
        this.getProgressDialog().show();
        DashBoardFormGameViewModel model = this.viewModel;
        String game = this.gameId;
        CurrentDateRequestBody body = new CurrentDateRequestBody(null, model.userId(), game == null ? "" : game, 1, null);
        LiveData result = BetUtils.requestCurrentDate(model, body, null);
        ResultObserver observer = new ResultObserver(this, 0);
        // Observation is bound to this activity's lifecycle, so results stop being delivered once
        // it is destroyed.
        result.observe(this, new ObserverCallback(29, observer));
        // The add and submit buttons get their listeners only after the request has been started.
        this.getBinding().addButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.getBinding().submitButton.setOnClickListener(new ButtonClickListener(this, 2));
    }

    public final void setupActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned only when the application is a GeneratedComponentManager,
        // because && skips the right side otherwise. Extras are attached only when it also reports
        // itself invalid.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Every caller, generatedComponent and setupActivity included, gets the single manager
     * instance built here.
     */
    public final ActivityComponentManager componentManager() {
        // lazily created once, guarded by the lock
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }

        return this.component;
    }

    /**
     * Worked case: total text "150" and a removed row with amount "50" give totalAmount 200, and
     * that value is written back into the total text through amount_format.
     */
    @Override
    public final void onCartRowRemoved(String cartId, int index, String price) {
        String amount = ((BetItem) this.betItems.get(index)).getAmount();
        // With one row left the container is hidden first and the total text is parsed with
        // Integer.parseInt directly, so non-numeric text throws; with more rows
        // BetUtils.readAmount reads it instead.
        if (this.betItems.size() == 1) {
            this.getBinding().submitContainer.setVisibility(View.GONE);
            int initialAmount = Integer.parseInt(this.getBinding().submitLayout.totalAmountText.getText().toString());
            this.totalAmount = Integer.parseInt(amount) + initialAmount;
            this.runningTotal = BetUtils.updateTotal(Integer.parseInt(this.runningTotal), amount);
            MaterialTextView totalText = this.getBinding().submitLayout.totalAmountText;
            String format = this.getString(R.string.amount_format);
            BetUtils.setFormattedText(
                    new Object[]{String.valueOf(this.totalAmount)}, 1, format, totalText
            );
        } else {
            int amountValue = BetUtils.readAmount(this.getBinding().submitLayout.totalAmountText);
            this.totalAmount = Integer.parseInt(amount) + amountValue;
            this.runningTotal = BetUtils.updateTotal(Integer.parseInt(this.runningTotal), amount);
            MaterialTextView totalText = this.getBinding().submitLayout.totalAmountText;
            String format = this.getString(R.string.amount_format);
            BetUtils.setFormattedText(
                    new Object[]{String.valueOf(this.totalAmount)}, 1, format, totalText
            );
        }

        // The row is removed from the adapter before notifyItemRemoved, so the adapter's count
        // already matches when RecyclerView asks for it.
        PriceListAdapter primary = this.primaryAdapter;
        if (primary != null) {
            primary.removeItem(index);
        }

        RecyclerView.Adapter primaryNotifier = this.primaryAdapter;
        if (primaryNotifier != null) {
            primaryNotifier.notifyItemRemoved(index);
        }

        if (this.secondaryEnabled) {
            PriceListAdapter secondary = this.secondaryAdapter;
            if (secondary != null) {
                secondary.removeItem(index);
            }

            RecyclerView.Adapter secondaryNotifier = this.secondaryAdapter;
            if (secondaryNotifier != null) {
                secondaryNotifier.notifyItemRemoved(index);
            }
        }

        // This decides the final visibility and overrides the GONE set above; if primaryAdapter is
        // null the container is shown.
        PriceListAdapter current = this.primaryAdapter;
        if (current != null && current.items.size() == 0) {
            this.getBinding().submitContainer.setVisibility(View.GONE);
        } else {
            this.getBinding().submitContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For each pair string, the session and points fields are read and trimmed again and a BetItem
     * is appended; digits ["12","21"] with points " 10 " add two rows whose points are both "10".
     */
    public final void addBets(List digits) {
        // Unchecked cast: an element that is not a String throws ClassCastException here.
        for (String digit : (List<String>) digits) {
            ArrayList items = this.betItems;
            String id = this.typeId;
            if (id == null) {
                id = "14";
            }

            // trim leading and trailing whitespace
            CharSequence sessionValue = this.getBinding().sessionText.getText().toString();
            int endIndex = sessionValue.length() - 1;
            int startIndex = 0;
            boolean startFound = false;
            // The loop moves startIndex past leading characters <= ' ', then moves endIndex back
            // past trailing ones; endIndex++ turns the inclusive end into an exclusive one. "  ab
            // " gives start 2 and end 4, so the result is "ab", and all-blank or empty text gives
            // "".
            while (startIndex <= endIndex) {
                boolean isBlank = sessionValue.charAt(!startFound ? startIndex : endIndex) <= ' ';
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    startIndex++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                endIndex--;
            }
            endIndex++;
            String session = sessionValue.subSequence(startIndex, endIndex).toString();

            // trim leading and trailing whitespace
            CharSequence pointsValue = String.valueOf(this.getBinding().pointsInput.getText());
            // Same trimming as for the session text, applied to the points input.
            int pointsEnd = pointsValue.length() - 1;
            int pointsStart = 0;
            boolean pointsStartFound = false;
            while (pointsStart <= pointsEnd) {
                boolean isBlank = pointsValue.charAt(!pointsStartFound ? pointsStart : pointsEnd) <= ' ';
                if (!pointsStartFound) {
                    if (!isBlank) {
                        pointsStartFound = true;
                        continue;
                    }
                    pointsStart++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                pointsEnd--;
            }
            pointsEnd++;
            String points = pointsValue.subSequence(pointsStart, pointsEnd).toString();
            items.add(new BetItem(id, session, "", digit, "", points));
        }
    }

    public final GroupJodiBinding getBinding() {
        return this.binding;
    }

    public final ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a GeneratedComponentManager, because
        // setupActivity only assigns it in that case.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Drops the holder's reference to this activity's extras so they are not held after
            // destruction.
            holder.clear();
        }
    }
}
