/*
 * Builds a bet-entry screen. onCreate binds the layout and reads the game's title, ids, status and
 * type from the launching Intent. It then wires the toolbar, time label, three checkboxes and two
 * buttons to indexed listeners, and starts a current-date request whose LiveData
 * SpDpTpMotorObserver watches. refreshSelection reads the dropdown digit and the ticked boxes,
 * collects number strings from string-array resources and the code* constants, and makes one
 * BetItem per string. It also recomputes the totals and installs a new PriceListAdapter that gets
 * this activity as its CartRowRemovedListener. onItemRemoved adjusts the shown amount and hides
 * the card once no rows remain, while Hilt wiring runs through a lazily built
 * ActivityComponentManager and a SavedStateHandleHolder that onDestroy clears.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import com.selnevo.kalyan.online.R;

import binding.SpDpTpMotorBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.JvmClassMappingKt;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.viewmodel.CreationExtras;

import common.ActivitySupport;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;
import com.selnevo.kalyan.online.util.ScrollViewText;

import base.BaseActivity;

import app.binding.IncludedLayoutBinding;

import app.bulk.click.ObserverAdapter;
import handlers.SpDpTpMotorInjector;
import app.bulk.click.SpDpTpMotorObserver;
import handlers.SpDpTpMotorClickListener;
import handlers.CheckedChangeListener;
import handlers.StringArrayHelper;

import model.BetItem;

import util.BetUtils;



import app.dashboardgame.DashBoardFormGameViewModelFactory;
import core.CartRowRemovedListener;

import pricelist.PriceListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import soup.neumorphism.NeumorphCardView;

/**
 * Screen that turns a chosen digit and three checkboxes into a list of BetItem rows, keeps the
 * running totals, and removes rows through onItemRemoved.
 */
public class SpDpTpMotorActivity extends BaseActivity implements CartRowRemovedListener, GeneratedComponentManager<Object> {
    public static final int INITIAL_STATE;
    /**
     * Must be non-null by the time onCreate reaches the ViewModelProvider step; if it is still
     * null there, onCreate throws UninitializedPropertyAccessException naming factory.
     */
    public DashBoardFormGameViewModelFactory factory;
    /**
     * Assigned once in onCreate from this activity's ViewModelStore and read through getViewModel,
     * which throws while it is still null.
     */
    public DashBoardFormGameViewModel viewModel;
    /**
     * Created in onCreate and reached through getProgressDialog; it is dismissed right after
     * creation and shown again when the current-date request starts.
     */
    public ProgressDialog pDialog;
    /**
     * Only assigned when the Application is a GeneratedComponentManager; otherwise it stays null
     * and onDestroy skips clearing it.
     */
    public SavedStateHandleHolder savedStateHolder;
    /**
     * volatile so that the instance created inside componentManager's synchronized block is
     * visible to threads that read the field without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set only after every required view of activity_sp_dp_tp_motor has been found; getBinding
     * throws for every call made before that.
     */
    public SpDpTpMotorBinding binding;
    /**
     * Null until the first refreshSelection, then replaced by a new adapter on each call;
     * onItemRemoved checks it for null before each use.
     */
    public PriceListAdapter selectionAdapter;
    public PriceListAdapter secondaryAdapter;
    public int minPoints;
    public int maxPoints;
    /**
     * Amount last written to totalLayout.amountText by onItemRemoved: the amount shown at that
     * moment plus the removed row's points.
     */
    public int totalAmount;
    /**
     * Guards the one-time creation inside componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Triple code strings that refreshSelection appends when checkBoxSecond is ticked, one per
     * dropdown digit; the digit and its triple differ for most digits, so the switch in
     * refreshSelection is the only place that defines the mapping.
     */
    public final String code000;
    public final String code777;
    public final String code444;
    public final String code111;
    public final String code888;
    public final String code555;
    public final String code222;
    public final String code999;
    public final String code666;
    public final String code333;
    /**
     * Replaced, not cleared, on each refreshSelection; onItemRemoved reads a row's points from it
     * by the adapter position it receives.
     */
    public ArrayList<BetItem> selectedItems;
    /**
     * Defaults to "15", but onCreate overwrites it with the "id" extra, which can be null;
     * refreshSelection falls back to "15" for each item in that case.
     */
    public String typeId;
    public String gameTitle;
    public String gameSubtitle;
    /**
     * Decimal text of the game_status Int extra, "1" when the extra is absent; "2" is the only
     * value that selects Close.
     */
    public String gameStatus;
    /**
     * "1" or "2" only for game_type 1 and empty otherwise; refreshSelection maps it to the session
     * name Open, Close or an empty string.
     */
    public String sessionType;
    /**
     * Starts empty and is parsed with Integer.parseInt in refreshSelection whenever rows exist, so
     * it must hold a decimal integer before a non-empty selection is built, or
     * NumberFormatException is thrown.
     */
    public String previousTotal;
    public String bidDate;
    /**
     * Kept as decimal text and reparsed with Integer.parseInt at each use; starts at "0" and is
     * reset to "0" before each recount.
     */
    public String totalPoints;
    /**
     * Taken from the game_id extra; it is sent as an empty string in the current-date request when
     * null.
     */
    public String gameId;

    public static final int DEFAULT_STATE = 0;

    // The ClickRouter kind that sends the cart and the confirmation's DismissDialogClickListener
    // index; the SP motor screen, built on this one, sets its own.
    public int submitKind = 14;
    public int dismissIndex = 8;

    static {
        INITIAL_STATE = 0;
    }

    public SpDpTpMotorActivity() {
        // ComponentActivity runs context-available listeners during super.onCreate, so the
        // injector fires inside onCreateInternal, before onCreate reads factory.
        addOnContextAvailableListener(new SpDpTpMotorInjector(this, 1));
        code000 = "000";
        code777 = "777";
        code444 = "444";
        code111 = "111";
        code888 = "888";
        code555 = "555";
        code222 = "222";
        code999 = "999";
        code666 = "666";
        code333 = "333";
        // Every String field gets a non-null default here; only the fields later overwritten from
        // Intent extras can become null.
        selectedItems = new ArrayList<>();
        typeId = "15";
        gameTitle = "";
        gameSubtitle = "";
        gameStatus = "";
        sessionType = "";
        previousTotal = "";
        bidDate = "";
        totalPoints = "0";
        gameId = "";
    }

    /**
     * Lateinit-style getter: Intrinsics.throwUninitializedPropertyAccessException always throws,
     * so the throw null after it is never reached.
     */
    public final DashBoardFormGameViewModel getViewModel() {
        DashBoardFormGameViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    /**
     * Runs super.onCreate first, which dispatches the context-available listeners. It then fills
     * the Hilt SavedStateHandleHolder with the default creation extras, but only when the holder
     * reports itself invalid. The && short-circuits, so savedStateHolder stays unassigned when the
     * Application is not a GeneratedComponentManager.
     */
    public final void onCreateInternal(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onItemRemoved(String cartId, int position, String price) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(price, "price");
        // The removed row's points are read from selectedItems before the adapter drops the row;
        // position must lie inside selectedItems and points must be a decimal integer, or the
        // lookup or parse throws.
        String points = selectedItems.get(position).getPoints();
        // With only one row left, the card and both groups are hidden at once; the amount and
        // total updates are identical in both branches.
        if (selectedItems.size() == 1) {
            getBinding().cardView.setVisibility(View.GONE);
            getBinding().groupFirst.setVisibility(View.GONE);
            getBinding().groupSecond.setVisibility(View.GONE);
            int amount = BetUtils.readAmount(getBinding().totalLayout.amountText);
            // The new amount builds on the number currently displayed, as returned by
            // BetUtils.readAmount. For example, a shown amount of 500 and a removed row worth 50
            // give totalAmount 550.
            totalAmount = Integer.parseInt(points) + amount;
            // totalPoints is reparsed and passed with the removed row's points to
            // BetUtils.adjustTotal, and the result is stored back as text.
            totalPoints = BetUtils.adjustTotal(Integer.parseInt(totalPoints), points);
            MaterialTextView amountText = getBinding().totalLayout.amountText;
            String amountFormat = getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(amountFormat, "getString(...)");
            // Writes totalAmount into amountText through the amount_format string, with exactly
            // one format argument.
            BetUtils.setFormattedText(new Object[]{String.valueOf(totalAmount)}, 1, amountFormat, amountText);
        } else {
            int amount = BetUtils.readAmount(getBinding().totalLayout.amountText);
            totalAmount = Integer.parseInt(points) + amount;
            totalPoints = BetUtils.adjustTotal(Integer.parseInt(totalPoints), points);
            MaterialTextView amountText = getBinding().totalLayout.amountText;
            String amountFormat = getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(amountFormat, "getString(...)");
            BetUtils.setFormattedText(new Object[]{String.valueOf(totalAmount)}, 1, amountFormat, amountText);
        }
        PriceListAdapter adapter = this.selectionAdapter;
        if (adapter != null) {
            // The row leaves the adapter's data first and the RecyclerView is notified afterwards,
            // so position names the same row in both calls.
            adapter.removeItem(position);
        }
        RecyclerView.Adapter notifier = this.selectionAdapter;
        if (notifier != null) {
            notifier.notifyItemRemoved(position);
        }
        PriceListAdapter currentAdapter = this.selectionAdapter;
        // Tests the adapter's own item list after the removal; the card stays visible while any
        // row remains, and the else branch also shows it when selectionAdapter is null.
        if (currentAdapter != null && currentAdapter.items.size() == 0) {
            getBinding().cardView.setVisibility(View.GONE);
            getBinding().groupFirst.setVisibility(View.GONE);
            getBinding().groupSecond.setVisibility(View.GONE);
        } else {
            getBinding().cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the ActivityComponentManager, creating it on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory through ActivitySupport.activityViewModelFactory, so
        // default ViewModel lookups on this activity go through that helper.
        return ActivitySupport.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        onCreateInternal(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_sp_dp_tp_motor, null, false);
        // id of the first required view that could not be found
        int missingId = 2131361848;
        // The two Barriers, the ImageView, two MaterialTextViews and a LinearLayout are only
        // checked for presence and are not kept in the binding.
        MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ActivitySupport.findChildViewById(view, 2131361848);
        if (dropdown != null) {
            missingId = 2131361925;
            if ((Barrier) ActivitySupport.findChildViewById(view, 2131361925) != null) {
                missingId = 2131361938;
                if ((Barrier) ActivitySupport.findChildViewById(view, 2131361938) != null) {
                    missingId = 2131361962;
                    MaterialButton actionButton = (MaterialButton) ActivitySupport.findChildViewById(view, 2131361962);
                    if (actionButton != null) {
                        missingId = 2131361995;
                        MaterialButton secondaryActionButton = (MaterialButton) ActivitySupport.findChildViewById(view, 2131361995);
                        if (secondaryActionButton != null) {
                            missingId = 2131362056;
                            MaterialCheckBox checkBoxThird = (MaterialCheckBox) ActivitySupport.findChildViewById(view, 2131362056);
                            if (checkBoxThird != null) {
                                missingId = 2131362059;
                                MaterialCheckBox checkBoxFirst = (MaterialCheckBox) ActivitySupport.findChildViewById(view, 2131362059);
                                if (checkBoxFirst != null) {
                                    missingId = 2131362060;
                                    MaterialCheckBox checkBoxSecond = (MaterialCheckBox) ActivitySupport.findChildViewById(view, 2131362060);
                                    if (checkBoxSecond != null) {
                                        missingId = 2131362232;
                                        TextInputEditText amountInput = (TextInputEditText) ActivitySupport.findChildViewById(view, 2131362232);
                                        if (amountInput != null) {
                                            missingId = 2131362355;
                                            Group groupFirst = (Group) ActivitySupport.findChildViewById(view, 2131362355);
                                            if (groupFirst != null) {
                                                missingId = 2131362369;
                                                Group groupSecond = (Group) ActivitySupport.findChildViewById(view, 2131362369);
                                                if (groupSecond != null) {
                                                    missingId = 2131362421;
                                                    View totalView = ActivitySupport.findChildViewById(view, 2131362421);
                                                    if (totalView != null) {
                                                        // The included total layout gets its own binding;
                                                        // its amountText is where onItemRemoved and
                                                        // refreshSelection write the amount.
                                                        IncludedLayoutBinding totalLayout = IncludedLayoutBinding.bind(totalView);
                                                        missingId = 2131362458;
                                                        if ((ImageView) ActivitySupport.findChildViewById(view, 2131362458) != null) {
                                                            missingId = 2131362489;
                                                            if ((MaterialTextView) ActivitySupport.findChildViewById(view, 2131362489) != null) {
                                                                missingId = 2131362505;
                                                                if ((MaterialTextView) ActivitySupport.findChildViewById(view, 2131362505) != null) {
                                                                    missingId = 2131362531;
                                                                    if ((LinearLayout) ActivitySupport.findChildViewById(view, 2131362531) != null) {
                                                                        missingId = 2131362690;
                                                                        NeumorphCardView cardView = (NeumorphCardView) ActivitySupport.findChildViewById(view,
                                                                                2131362690);
                                                                        if (cardView != null) {
                                                                            missingId = 2131362862;
                                                                            RecyclerView recyclerView = (RecyclerView) ActivitySupport.findChildViewById(view,
                                                                                    2131362862);
                                                                            if (recyclerView != null) {
                                                                                missingId = 2131362963;
                                                                                MaterialToolbar toolbar = (MaterialToolbar) ActivitySupport.findChildViewById(view,
                                                                                        2131362963);
                                                                                if (toolbar != null) {
                                                                                    missingId = 2131363086;
                                                                                    MaterialTextView countText = (MaterialTextView) ActivitySupport.findChildViewById(view,
                                                                                            2131363086);
                                                                                    if (countText != null) {
                                                                                        missingId = 2131363109;
                                                                                        MaterialTextView labelText = (MaterialTextView) ActivitySupport.findChildViewById(view,
                                                                                                2131363109);
                                                                                        if (labelText != null) {
                                                                                            missingId = 2131363111;
                                                                                            MaterialTextView timeText = (MaterialTextView) ActivitySupport.findChildViewById(view,
                                                                                                    2131363111);
                                                                                            if (timeText != null) {
                                                                                                missingId = 2131363143;
                                                                                                MaterialTextView totalPointsText = (MaterialTextView) ActivitySupport.findChildViewById(view,
                                                                                                        2131363143);
                                                                                                if (totalPointsText != null) {
                                                                                                    missingId = 2131363156;
                                                                                                    ScrollViewText titleText = (ScrollViewText) ActivitySupport.findChildViewById(view,
                                                                                                            2131363156);
                                                                                                    if (titleText != null) {
                                                                                                        // The root is cast to LinearLayout, so the layout's
                                                                                                        // top-level view must be a LinearLayout or a
                                                                                                        // ClassCastException follows.
                                                                                                        binding = new SpDpTpMotorBinding((LinearLayout) view, dropdown, actionButton,
                                                                                                                secondaryActionButton, checkBoxThird, checkBoxFirst, checkBoxSecond, amountInput, groupFirst,
                                                                                                                groupSecond, totalLayout, cardView, recyclerView, toolbar,
                                                                                                                countText, labelText, timeText, totalPointsText, titleText);
                                                                                                        setContentView(getBinding().root);
                                                                                                        DashBoardFormGameViewModelFactory viewModelFactory = factory;
                                                                                                        if (viewModelFactory == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("factory");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ViewModelStore store = getViewModelStore();
                                                                                                        CreationExtras extras = getDefaultViewModelCreationExtras();
                                                                                                        // The provider uses this activity's ViewModelStore,
                                                                                                        // so the model outlives configuration changes for as
                                                                                                        // long as that store does.
                                                                                                        ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory, extras);
                                                                                                        KClass modelClass = Reflection.getOrCreateKotlinClass(DashBoardFormGameViewModel.class);
                                                                                                        // Kotlin's class wrapper only yields the Java class
                                                                                                        // and its canonical name; local and anonymous
                                                                                                        // classes have no canonical name, which the null
                                                                                                        // check turns into IllegalArgumentException.
                                                                                                        String canonicalName = JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName();
                                                                                                        if (canonicalName == null) {
                                                                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                                                        }
                                                                                                        // Uses the same default key as
                                                                                                        // ViewModelProvider.get(Class), so any other default
                                                                                                        // lookup of DashBoardFormGameViewModel in this store
                                                                                                        // returns this instance.
                                                                                                        viewModel = (DashBoardFormGameViewModel) provider.get(
                                                                                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                                                                        .concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));
                                                                                                        // getStringExtra returns null for an absent extra,
                                                                                                        // so title, subtitle, game_id and id can be null
                                                                                                        // here; a null title or subtitle appears as the text
                                                                                                        // null once concatenated.
                                                                                                        gameTitle = getIntent().getStringExtra("title");
                                                                                                        gameSubtitle = getIntent().getStringExtra("subtitle");
                                                                                                        this.gameId = getIntent().getStringExtra("game_id");
                                                                                                        typeId = getIntent().getStringExtra("id");
                                                                                                        // A missing game_status becomes "1", which takes the
                                                                                                        // Open branch below.
                                                                                                        gameStatus = String.valueOf(getIntent()
                                                                                                                .getIntExtra("game_status", 1));
                                                                                                        // Declares that content changes do not alter the
                                                                                                        // RecyclerView's own size, so it can skip resizing
                                                                                                        // itself on each adapter update.
                                                                                                        getBinding().recyclerView.setHasFixedSize(true);
                                                                                                        SpDpTpMotorBinding listBinding = getBinding();
                                                                                                        LinearLayoutManager manager = new LinearLayoutManager(this);
                                                                                                        listBinding.recyclerView.setLayoutManager(manager);
                                                                                                        SpDpTpMotorBinding toolbarBinding = getBinding();
                                                                                                        // Each SpDpTpMotorClickListener receives this
                                                                                                        // activity plus an index that tells the listeners
                                                                                                        // apart: 4 for the toolbar, 5 and 6 for the time
                                                                                                        // label, and 7 and 8 for the two buttons.
                                                                                                        SpDpTpMotorClickListener toolbarListener = new SpDpTpMotorClickListener(this, 4);
                                                                                                        toolbarBinding.toolbar
                                                                                                                .setOnClickListener(toolbarListener);
                                                                                                        ProgressDialog dialog = new ProgressDialog(this);
                                                                                                        // Failures while showing or setting up the dialog
                                                                                                        // are swallowed, so pDialog is assigned even when
                                                                                                        // the setup did not complete.
                                                                                                        try {
                                                                                                            dialog.show();
                                                                                                            // After setCancelable(false), back presses and
                                                                                                            // outside touches no longer close the dialog.
                                                                                                            dialog.setCancelable(false);
                                                                                                            Window window = dialog.getWindow();
                                                                                                            Intrinsics.checkNotNull(window);
                                                                                                            // The transparent window background leaves only the
                                                                                                            // progress_dialog layout visible.
                                                                                                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                            dialog.setContentView(R.layout.progress_dialog);
                                                                                                        } catch (Exception ignored) {}
                                                                                                        pDialog = dialog;
                                                                                                        // Dismissed straight after creation; it is shown
                                                                                                        // again just before the current-date request below.
                                                                                                        getProgressDialog().dismiss();
                                                                                                        SpDpTpMotorBinding titleBinding = getBinding();
                                                                                                        // Title and subtitle joined by one space.
                                                                                                        String title = gameTitle + " " + gameSubtitle;
                                                                                                        titleBinding.titleText.setText(title);
                                                                                                        SpDpTpMotorBinding firstBoxBinding = getBinding();
                                                                                                        // The three checkbox listeners differ only by their
                                                                                                        // index, 0, 1 and 2; their behaviour is defined in
                                                                                                        // CheckedChangeListener.
                                                                                                        CheckedChangeListener firstListener = new CheckedChangeListener(this, 0);
                                                                                                        firstBoxBinding.checkBoxFirst.addOnCheckedStateChangedListener(firstListener);
                                                                                                        SpDpTpMotorBinding secondBoxBinding = getBinding();
                                                                                                        CheckedChangeListener secondListener = new CheckedChangeListener(this, 1);
                                                                                                        secondBoxBinding.checkBoxSecond.addOnCheckedStateChangedListener(secondListener);
                                                                                                        SpDpTpMotorBinding thirdBoxBinding = getBinding();
                                                                                                        CheckedChangeListener thirdListener = new CheckedChangeListener(this, 2);
                                                                                                        thirdBoxBinding.checkBoxThird.addOnCheckedStateChangedListener(thirdListener);
                                                                                                        // game_type 0 shows the open_time extra, and
                                                                                                        // game_type 1 (also the default when the extra is
                                                                                                        // absent) shows the Open or Close label. Any other
                                                                                                        // value leaves timeText as the layout set it. Both
                                                                                                        // checks read the extra again with the same default.
                                                                                                        if (getIntent().getIntExtra("game_type", 1) == 0) {
                                                                                                            SpDpTpMotorBinding timeBinding = getBinding();
                                                                                                            String openTime = getIntent()
                                                                                                                    .getStringExtra("open_time");
                                                                                                            timeBinding.timeText.setText(openTime);
                                                                                                        }
                                                                                                        if (getIntent().getIntExtra("game_type", 1) == 1) {
                                                                                                            // Status "2" selects Close; every other status,
                                                                                                            // including the default, selects Open. sessionType
                                                                                                            // holds the matching "2" or "1" for
                                                                                                            // refreshSelection.
                                                                                                            if (Intrinsics.areEqual(gameStatus, "2")) {
                                                                                                                sessionType = "2";
                                                                                                                getBinding().timeText.setText("Close");
                                                                                                                SpDpTpMotorBinding timeBinding = getBinding();
                                                                                                                // The Close and Open labels get different listener
                                                                                                                // indices, 5 and 6, so their clicks can be told
                                                                                                                // apart.
                                                                                                                SpDpTpMotorClickListener timeListener = new SpDpTpMotorClickListener(this, 5);
                                                                                                                timeBinding.timeText
                                                                                                                        .setOnClickListener(timeListener);
                                                                                                            } else {
                                                                                                                sessionType = "1";
                                                                                                                getBinding().timeText.setText("Open");
                                                                                                                SpDpTpMotorBinding timeBinding = getBinding();
                                                                                                                SpDpTpMotorClickListener timeListener = new SpDpTpMotorClickListener(this, 6);
                                                                                                                timeBinding.timeText
                                                                                                                        .setOnClickListener(timeListener);
                                                                                                            }
                                                                                                        }
                                                                                                        getProgressDialog().show();
                                                                                                        DashBoardFormGameViewModel model = getViewModel();
                                                                                                        String gameId;
                                                                                                        CurrentDateRequestBody body;
                                                                                                        // The body carries the ViewModel's user id, the game
                                                                                                        // id (or an empty string when it is null) and a
                                                                                                        // fixed 1, and passes null in its first and last
                                                                                                        // slots.
                                                                                                        body = new CurrentDateRequestBody(null, getViewModel().userId(),
                                                                                                                (gameId = this.gameId) == null ? "" : gameId, 1,
                                                                                                                null);
                                                                                                        LiveData currentDate = BetUtils.loadCurrentDate(model,
                                                                                                                body, null);
                                                                                                        // The observer is built with index 0 and then
                                                                                                        // wrapped by ObserverAdapter with index 10.
                                                                                                        SpDpTpMotorObserver observer = new SpDpTpMotorObserver(this, 0);
                                                                                                        // Observed with this activity as lifecycle owner, so
                                                                                                        // deliveries stop once the activity is destroyed.
                                                                                                        currentDate.observe(this, new ObserverAdapter(10, observer));
                                                                                                        SpDpTpMotorBinding actionBinding = getBinding();
                                                                                                        SpDpTpMotorClickListener actionListener = new SpDpTpMotorClickListener(this, 7);
                                                                                                        actionBinding.actionButton
                                                                                                                .setOnClickListener(actionListener);
                                                                                                        SpDpTpMotorBinding secondaryBinding = getBinding();
                                                                                                        SpDpTpMotorClickListener secondaryListener = new SpDpTpMotorClickListener(this, 8);
                                                                                                        secondaryBinding.secondaryActionButton
                                                                                                                .setOnClickListener(secondaryListener);
                                                                                                        // Normal exit; if any lookup in the nested ifs
                                                                                                        // fails, control falls through to the throw below.
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId was set just before the failed lookup, so the message names exactly the view
        // that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first; the holder is cleared only if onCreateInternal assigned it.
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Rebuilds the selection from scratch on each call: it gathers number strings for the ticked
     * boxes, makes one BetItem per string, recomputes the totals and installs a new
     * PriceListAdapter. Earlier rows, including those removed through onItemRemoved, are
     * discarded. The card is made visible first, even when no rows result.
     */
    public final void refreshSelection() {
        getBinding().cardView.setVisibility(View.VISIBLE);
        String mode = this.sessionType;
        // sessionType is only set for game_type 1, so for other game types the session stays "".
        String session = Intrinsics.areEqual(mode, "1") ? "Open" : Intrinsics.areEqual(mode, "2") ? "Close" : "";
        ArrayList numbers = new ArrayList<>();
        // Only the exact texts "0" through "9" match; any other text, including an empty dropdown,
        // adds nothing and leads to the empty branch below. For each digit, rows come in a fixed
        // order: the sp array, then the dp array, then the triple code.
        switch (getBinding().dropdown.getText().toString()) {
            case "0":
                // checkBoxFirst pulls the sp_* array, checkBoxThird the dp_* array and
                // checkBoxSecond the single triple code; the boxes are independent, so any
                // combination, including none, is allowed.
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_zero, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_zero, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    // Digit 0 maps to 000, but the triple for the other digits comes from the
                    // code* field chosen in each case; for example, 1 gives 777 and 2 gives 444.
                    numbers.add(code000);
                }
                break;
            case "1":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_one, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_one, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code777);
                }
                break;
            case "2":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_two, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_two, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code444);
                }
                break;
            case "3":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_three, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_three, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code111);
                }
                break;
            case "4":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_four, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_four, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code888);
                }
                break;
            case "5":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_five, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_five, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code555);
                }
                break;
            case "6":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_six, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_six, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code222);
                }
                break;
            case "7":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_seven, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_seven, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code999);
                }
                break;
            case "8":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_eight, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_eight, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code666);
                }
                break;
            case "9":
                if (getBinding().checkBoxFirst.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.sp_nine, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxThird.isChecked()) {
                    StringArrayHelper.addStringArray(this, R.array.dp_nine, "getStringArray(...)", numbers);
                }
                if (getBinding().checkBoxSecond.isChecked()) {
                    numbers.add(code333);
                }
                break;
            default:
                break;
        }
        this.selectedItems = new ArrayList<>();
        for (String code : (ArrayList<String>) numbers) {
            ArrayList items = this.selectedItems;
            // typeId is read for each item and falls back to "15" when the id extra was missing.
            String typeId = this.typeId;
            if (typeId == null) {
                typeId = "15";
            }
            // trims surrounding whitespace of the label
            String label = getBinding().labelText.getText().toString();
            // Trace for label "  Ab ": labelStart moves past the two leading blanks to 2, the 'A'
            // there sets labelStartFound, and labelEnd steps back from 4 to 3 at 'b'. After the
            // increment below, the cut is subSequence(2, 4), which gives "Ab". An empty or
            // all-blank label yields an empty string.
            int labelEnd = label.length() - 1;
            int labelStart = 0;
            int labelStartFound = 0;
            while (labelStart <= labelEnd) {
                int isBlank;
                // Characters with a code of 32 or less (space and control characters) count as
                // blank; labelStartFound decides whether the front or the back end is tested.
                if (Intrinsics.compare(label.charAt(labelStartFound == 0 ? labelStart : labelEnd), 32) <= 0) {
                    isBlank = 1;
                } else {
                    isBlank = 0;
                }
                if (labelStartFound == 0) {
                    if (isBlank == 0) {
                        labelStartFound = 1;
                        // Once a non-blank front character is found, the next pass tests from the
                        // back end instead.
                        continue;
                    }
                    labelStart++;
                    continue;
                }
                if (isBlank == 0) {
                    break;
                }
                labelEnd--;
            }
            // labelEnd is inclusive during the scan, so it is raised by one to serve as the
            // exclusive end that subSequence expects.
            labelEnd++;
            String trimmedLabel = label.subSequence(labelStart, labelEnd).toString();
            // Throws at once if a collected number is null, before it reaches a BetItem.
            Intrinsics.checkNotNull(code);
            // trims surrounding whitespace of the entered amount
            String amount = String.valueOf(getBinding().amountInput.getText());
            // The same two-ended blank scan as for the label runs on the entered amount; its
            // bounds then go to BetUtils.trimmedSubstring instead of being cut here.
            int amountEnd = amount.length() - 1;
            int amountStart = 0;
            int amountStartFound = 0;
            while (amountStart <= amountEnd) {
                int isBlank;
                if (Intrinsics.compare(amount.charAt(amountStartFound == 0 ? amountStart : amountEnd), 32) <= 0) {
                    isBlank = 1;
                } else {
                    isBlank = 0;
                }
                if (amountStartFound == 0) {
                    if (isBlank == 0) {
                        amountStartFound = 1;
                        continue;
                    }
                    amountStart++;
                    continue;
                }
                if (isBlank == 0) {
                    break;
                }
                amountEnd--;
            }
            String trimmedAmount = BetUtils.trimmedSubstring(amountEnd, 1, amountStart, amount);
            // Every BetItem from one call shares the same label, session and amount; only the
            // number differs, and the fifth argument is always an empty string.
            items.add(new BetItem(typeId, trimmedLabel, session, code, "", trimmedAmount));
        }
        // totalPoints is recounted only when rows exist. With no rows it keeps its old value, the
        // count and amount texts stay as they were, and only the two groups are hidden.
        if (this.selectedItems.size() != 0) {
            totalPoints = "0";
            int size = this.selectedItems.size();
            for (int index = 0; index < size; index++) {
                int parsed = Integer.parseInt(totalPoints);
                // Each step reparses the running text and lets BetUtils.accumulate fold in one
                // item, so totalPoints stays decimal text between iterations.
                totalPoints = BetUtils.accumulate(this.selectedItems.get(index), parsed);
            }
            // previousTotal must parse as an integer here; the result of BetUtils.adjustTotal with
            // the new totalPoints becomes the single argument to amount_format.
            Object[] args = {BetUtils.adjustTotal(Integer.parseInt(previousTotal), totalPoints)};
            TextView amountView = getBinding().totalLayout.amountText;
            String amountFormat = getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(amountFormat, "getString(...)");
            // Arrays.copyOf(args, 1) passes exactly one format argument to String.format.
            amountView.setText(String.format(amountFormat, Arrays.copyOf(args, 1)));
            SpDpTpMotorBinding countBinding = getBinding();
            String count = String.valueOf(this.selectedItems.size());
            countBinding.countText.setText(count);
            // totalPointsText shows the summed points, while amountText above shows the adjusted
            // amount.
            getBinding().totalPointsText.setText(totalPoints);
            // Both groups become visible only when there is at least one row.
            getBinding().groupFirst.setVisibility(View.VISIBLE);
            getBinding().groupSecond.setVisibility(View.VISIBLE);
        } else {
            getBinding().groupFirst.setVisibility(View.GONE);
            getBinding().groupSecond.setVisibility(View.GONE);
        }
        // A fresh adapter is built on the new list with this activity as its
        // CartRowRemovedListener; the "1" and the trailing 1 are passed as they stand.
        selectionAdapter = new PriceListAdapter(this.selectedItems, "1", this, 1);
        // Setting the adapter replaces whatever list the RecyclerView showed before.
        getBinding().recyclerView.setAdapter(selectionAdapter);
    }

    // created lazily, guarded by componentManagerLock
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock keeps two threads from each creating one.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Throws UninitializedPropertyAccessException for any call made before onCreate has found
     * every required view and built the binding.
     */
    public final SpDpTpMotorBinding getBinding() {
        SpDpTpMotorBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    /**
     * Throws until onCreate has assigned pDialog; once assigned it is returned even if its show or
     * setup failed.
     */
    public final ProgressDialog getProgressDialog() {
        ProgressDialog dialog = pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        return dialog;
    }
}
