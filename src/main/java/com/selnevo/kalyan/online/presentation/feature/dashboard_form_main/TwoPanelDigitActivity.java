/*
 * An Android activity builds a form screen with Hilt-managed dependencies. onCreate inflates
 * toolbar_form, checks for every required child view, and wraps them in a SinglePanaBinding;
 * setupScreen then obtains a DashBoardFormGameViewModel, reads the intent extras, builds a table
 * of digit lists, fills two panel lists from string arrays, and starts a current-date request
 * whose LiveData is observed. Bet rows are held in betItems and shown through a PriceListAdapter
 * inside a card, and onCartRowRemoved recomputes the wallet figure and total when a row goes. The
 * calls must run in a fixed order: initDependencies (which runs the base onCreate), then binding,
 * then the injected factory and view model, then progressDialog, before fetchCurrentDate runs.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;


import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;

import pricelist.PriceListAdapter;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ActivityHolder;

import app.bulk.click.TwoPanelDigitInjector;
import app.bulk.click.TwoPanelDigitClickListener;
import app.bulk.click.LiveDataCallback;
import app.bulk.click.ObserverAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;
import com.selnevo.kalyan.online.util.ScrollViewText;

import common.CartRowRemovedListener;
import app.dashboardgame.DashBoardFormGameViewModelFactory;

import app.binding.IncludedLayoutBinding;
import app.binding.SinglePanaBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.BetItem;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import soup.neumorphism.NeumorphCardView;


import util.BetUtils;

/**
 * Implements CartRowRemovedListener so row removals can be reported back here, and
 * GeneratedComponentManager so Hilt can reach the activity component through generatedComponent.
 */
public final class TwoPanelDigitActivity extends ActivityHolder implements CartRowRemovedListener, GeneratedComponentManager<Object> {

    public static final int STABILITY;
    /**
     * Assigned in initDependencies only when the application is itself a
     * GeneratedComponentManager; otherwise it stays null, which is why onDestroy checks it before
     * clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile because getActivityComponent creates it lazily with double-checked locking; without
     * volatile another thread could see a partly constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Null until onCreate has found every required view; getBinding throws for any read before
     * that.
     */
    public SinglePanaBinding binding;
    /**
     * Never assigned within this class, so each use in onCartRowRemoved checks it for null first.
     */
    public PriceListAdapter betAdapter;
    public int minPoints;
    public int maxPoints;
    /**
     * Recomputed on each row removal from the figure currently shown in tvAmount, not accumulated
     * from earlier values.
     */
    public int walletAmount;
    /**
     * Must hold a factory by the time setupScreen runs, or setupScreen throws an
     * uninitialized-property exception.
     */
    public DashBoardFormGameViewModelFactory viewModelFactory;
    public DashBoardFormGameViewModel viewModel;
    public ProgressDialog progressDialog;
    /**
     * Monitor used only by getActivityComponent while creating componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Read by position in onCartRowRemoved, using the same position that is passed to the adapter,
     * so its order is expected to match the adapter's rows.
     */
    public final ArrayList<BetItem> betItems;
    /**
     * Filled from R.array.panel_digits in setupScreen, in resource order.
     */
    public final ArrayList<String> firstPanelItems;
    /**
     * Filled from R.array.two_panel_digits in setupScreen, in resource order.
     */
    public final ArrayList<String> secondPanelItems;
    /**
     * The string defaults below are replaced in setupScreen by getStringExtra results, which are
     * null when an extra is missing, so these fields can hold null at run time.
     */
    public String typeId;
    public String title;
    public String subtitle;
    public String gameStatus;
    public String sessionType;
    public String selectedBet;
    public String bidDate;
    /**
     * Stored as text but parsed with Integer.parseInt on each removal, so it must always remain a
     * plain decimal integer.
     */
    public String totalAmount;
    public String gameId;
    /**
     * Raw map whose keys are List<Integer> values and whose values are two-digit labels; it is
     * replaced wholesale in setupScreen.
     */
    public HashMap digitMap;

    static {
        STABILITY = 0;
    }

    /**
     * ComponentActivity runs context-available listeners at the start of its onCreate, so
     * registering the injector here makes it run when initDependencies calls super.onCreate,
     * before setupScreen reads viewModelFactory.
     */
    public TwoPanelDigitActivity() {
        addOnContextAvailableListener(new TwoPanelDigitInjector(this, 4));
        this.betItems = new ArrayList<>();
        this.firstPanelItems = new ArrayList<>();
        this.secondPanelItems = new ArrayList<>();
        this.typeId = "0";
        this.title = "";
        this.subtitle = "";
        this.gameStatus = "";
        this.sessionType = "";
        this.selectedBet = "";
        this.bidDate = "";
        this.totalAmount = "0";
        this.gameId = "";
        this.digitMap = new HashMap<>();
    }

    /**
     * Throws if called before setupScreen has assigned the view model.
     */
    public final DashBoardFormGameViewModel getViewModel() {
        DashBoardFormGameViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    // Runs the base onCreate, then hands the creation extras to the saved state holder when it needs them
    public final void initDependencies(Bundle savedInstanceState) {
        // The base onCreate runs here rather than in onCreate, so onCreate must call this before
        // touching any views.
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getActivityComponent().getSavedStateHandleHolder();
            // Extras are attached only while the holder reports itself invalid; a valid holder
            // keeps the extras it already has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onCartRowRemoved(String cartId, int position, String price) {
        Intrinsics.checkNotNullParameter(cartId, "cartId");
        Intrinsics.checkNotNullParameter(price, "price");
        ArrayList<BetItem> items = this.betItems;
        String amount = items.get(position).getAmount();
        // When the last row is removed, the card is hidden at once; the visibility check at the
        // end still decides the final state.
        if (items.size() == 1) {
            getBinding().card.setVisibility(View.GONE);
            int shown = BetUtils.parseAmount(getBinding().amountLayout.tvAmount);
            // walletAmount is the removed item's amount added to the figure currently shown in
            // tvAmount. For example, a shown 50 and an amount of 20 give 70.
            this.walletAmount = Integer.parseInt(amount) + shown;
            // The new total comes from BetUtils.updateTotal, given the old total parsed as an int
            // and the removed amount, and is stored back as text.
            this.totalAmount = BetUtils.updateTotal(Integer.parseInt(this.totalAmount), amount);
            MaterialTextView tvAmount = getBinding().amountLayout.tvAmount;
            String amountFormat = getString(R.string.rs);
            Intrinsics.checkNotNullExpressionValue(amountFormat, "getString(...)");
            // Writes walletAmount into the R.string.rs format template, passing one argument, so
            // the label shows the new figure.
            BetUtils.setFormattedText(
                    new Object[]{String.valueOf(this.walletAmount)},
                    1,
                    amountFormat,
                    tvAmount
            );
        } else {
            // Same arithmetic as the single-row branch, without hiding the card first.
            int shown = BetUtils.parseAmount(getBinding().amountLayout.tvAmount);
            this.walletAmount = Integer.parseInt(amount) + shown;
            this.totalAmount = BetUtils.updateTotal(Integer.parseInt(this.totalAmount), amount);
            MaterialTextView tvAmount = getBinding().amountLayout.tvAmount;
            String amountFormat = getString(R.string.rs);
            Intrinsics.checkNotNullExpressionValue(amountFormat, "getString(...)");
            BetUtils.setFormattedText(
                    new Object[]{String.valueOf(this.walletAmount)},
                    1,
                    amountFormat,
                    tvAmount
            );
        }
        PriceListAdapter adapter = this.betAdapter;
        if (adapter != null) {
            adapter.removeItem(position);
        }
        // The same adapter is also handled as a RecyclerView.Adapter and called with the removed position, after
        // removeItem. If the order is reversed, that call runs while the item is still in the
        // list.
        RecyclerView.Adapter notifier = this.betAdapter;
        if (notifier != null) {
            notifier.notifyItemRemoved(position);
        }
        // The card ends up hidden only when an adapter exists and holds no items. With a null
        // adapter the else branch runs and makes the card VISIBLE, even after the last row was
        // removed.
        PriceListAdapter finalAdapter = this.betAdapter;
        if (finalAdapter != null && finalAdapter.items.size() == 0) {
            getBinding().card.setVisibility(View.GONE);
        } else {
            getBinding().card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initDependencies(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the root is later cast to LinearLayout,
        // so the layout's root element must be one.
        View view = getLayoutInflater().inflate(R.layout.toolbar_form, null, false);
        // missingId always holds the ID being looked up, so when a lookup fails the exception
        // names the first absent view in this order.
        int missingId = 2131361848;
        MaterialAutoCompleteTextView autoComplete = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, 2131361848);
        if (autoComplete != null) {
            missingId = 2131361926;
            // Some views are checked for presence but never passed to SinglePanaBinding. Removing
            // one from the layout still fails here, even though nothing else reads it.
            if ((Barrier) ViewBindings.findChildViewById(view, 2131361926) != null) {
                missingId = 2131361939;
                if ((Barrier) ViewBindings.findChildViewById(view, 2131361939) != null) {
                    missingId = 2131361962;
                    MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361962);
                    if (primaryButton != null) {
                        missingId = 2131361996;
                        MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361996);
                        if (secondaryButton != null) {
                            missingId = 2131362232;
                            TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362232);
                            if (input != null) {
                                missingId = 2131362356;
                                Group firstGroup = (Group) ViewBindings.findChildViewById(view, 2131362356);
                                if (firstGroup != null) {
                                    missingId = 2131362370;
                                    Group secondGroup = (Group) ViewBindings.findChildViewById(view, 2131362370);
                                    if (secondGroup != null) {
                                        missingId = 2131362421;
                                        View amountView = ViewBindings.findChildViewById(view, 2131362421);
                                        if (amountView != null) {
                                            // The included amount layout gets its own binding from
                                            // its root view before the remaining checks continue.
                                            IncludedLayoutBinding amountLayout = IncludedLayoutBinding.bind(amountView);
                                            missingId = 2131362458;
                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362458) != null) {
                                                missingId = 2131362490;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362490) != null) {
                                                    missingId = 2131362506;
                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362506) != null) {
                                                        missingId = 2131362531;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362531) != null) {
                                                            missingId = 2131362691;
                                                            NeumorphCardView card = (NeumorphCardView) ViewBindings.findChildViewById(view, 2131362691);
                                                            if (card != null) {
                                                                missingId = 2131362862;
                                                                RecyclerView rvPanas = (RecyclerView) ViewBindings.findChildViewById(view, 2131362862);
                                                                if (rvPanas != null) {
                                                                    missingId = 2131362963;
                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362963);
                                                                    if (toolbar != null) {
                                                                        missingId = 2131363087;
                                                                        MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363087);
                                                                        if (infoText != null) {
                                                                            missingId = 2131363109;
                                                                            MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363109);
                                                                            if (statusText != null) {
                                                                                missingId = 2131363111;
                                                                                MaterialTextView caption = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363111);
                                                                                if (caption != null) {
                                                                                    missingId = 2131363144;
                                                                                    MaterialTextView detailText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363144);
                                                                                    if (detailText != null) {
                                                                                        missingId = 2131363156;
                                                                                        ScrollViewText scrollText = (ScrollViewText) ViewBindings.findChildViewById(view, 2131363156);
                                                                                        if (scrollText != null) {
                                                                                            // Reached only when every lookup returned a view;
                                                                                            // all of them except the presence-only checks are
                                                                                            // handed to the binding constructor in this order.
                                                                                            this.binding = new SinglePanaBinding((LinearLayout) view, autoComplete,
                                                                                                    primaryButton, secondaryButton, input, firstGroup, secondGroup,
                                                                                                    amountLayout, card, rvPanas, toolbar, infoText, statusText,
                                                                                                    caption, detailText, scrollText);
                                                                                            // setupScreen relies on getBinding, so it must not
                                                                                            // run until the binding is assigned here.
                                                                                            setupScreen();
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
        // Turns the numeric ID of the first missing view into its resource name for a readable
        // error.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setupScreen() {
        // The content view is set from the binding root before any other screen work.
        setContentView(getBinding().root);
        DashBoardFormGameViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // A provider built from this activity's ViewModelStore, so repeated calls and
        // configuration changes return the same view model instance while the store lives.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(DashBoardFormGameViewModel.class);
        // getCanonicalName is null for local and anonymous classes, and without a name no key can
        // be built, so those are rejected.
        String className = JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key copies the default-key prefix ViewModelProvider uses, so this lookup returns the
        // same instance that a plain get(Class) on this store would return.
        this.viewModel = (DashBoardFormGameViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));
        // Missing extras make these fields null; string concatenation then shows the word null in
        // scrollText.
        this.title = getIntent().getStringExtra("title");
        this.subtitle = getIntent().getStringExtra("subtitle");
        this.gameId = getIntent().getStringExtra("game_id");
        this.typeId = getIntent().getStringExtra("id");
        // The game_status extra defaults to 1 and is kept as text so it can be compared with "2"
        // below.
        this.gameStatus = String.valueOf(getIntent().getIntExtra("game_status", 1));

        getBinding().rvPanas.setHasFixedSize(true);
        getBinding().rvPanas.setLayoutManager(new LinearLayoutManager(this));
        // Each click listener receives a selector number; here the toolbar uses 0.
        getBinding().toolbar.setOnClickListener(new TwoPanelDigitClickListener(this, 0));
        // The dialog is shown and then customised; any exception during that setup is swallowed,
        // so the screen continues with a default-styled or partly styled dialog.
        ProgressDialog dialog = new ProgressDialog(this);
        try {
            dialog.show();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.custom_prog_layout);
        } catch (Exception unused) {
        }
        // Assigned even if setup failed, so getProgressDialog never throws after this point; it is
        // dismissed right away and shown again by fetchCurrentDate.
        this.progressDialog = dialog;
        getProgressDialog().dismiss();
        getBinding().scrollText.setText(this.title + " " + this.subtitle);

        // game_type defaults to 1 when absent. Type 0 only shows the open time. Type 1 picks the
        // mode from gameStatus. Any other value leaves the caption and sessionType untouched, so
        // sessionType stays "".
        if (getIntent().getIntExtra("game_type", 1) == 0) {
            getBinding().caption.setText(getIntent().getStringExtra("open_time"));
        }
        if (getIntent().getIntExtra("game_type", 1) == 1) {
            // Example: with no game_status extra, gameStatus is "1", so sessionType becomes "1"
            // and the caption shows close_result with click selector 3.
            if (Intrinsics.areEqual(this.gameStatus, "2")) {
                this.sessionType = "2";
                getBinding().caption.setText(getString(R.string.open_result));
                getBinding().caption.setOnClickListener(new TwoPanelDigitClickListener(this, 2));
            } else {
                this.sessionType = "1";
                getBinding().caption.setText(getString(R.string.close_result));
                getBinding().caption.setOnClickListener(new TwoPanelDigitClickListener(this, 3));
            }
        }

        // Each list of three-digit numbers is mapped to its two-digit label
        Pair[] digitGroups = new Pair[53];
        digitGroups[0] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{100, 110, 120, 130, 140, 150, 160, 170, 180, 190}), "10");
        digitGroups[1] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{110, 111, 112, 113, 114, 115, 116, 117, 118, 119}), "11");
        digitGroups[2] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{112, 120, 122, 123, 124, 125, 126, 127, 128, 129}), "12");
        digitGroups[3] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{113, 123, 130, 133, 134, 135, 136, 137, 138, 139}), "13");
        digitGroups[4] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{114, 124, 134, 140, 144, 145, 146, 147, 148, 149}), "14");
        digitGroups[5] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{115, 125, 135, 145, 150, 155, 156, 157, 158, 159}), "15");
        digitGroups[6] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{116, 126, 136, 146, 156, 160, 166, 167, 168, 169}), "16");
        digitGroups[7] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{117, 127, 137, 147, 157, 167, 170, 177, 178, 179}), "17");
        digitGroups[8] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{118, 128, 138, 148, 158, 168, 178, 180, 188, 189}), "18");
        digitGroups[9] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{119, 129, 139, 149, 159, 169, 179, 189, 190, 199}), "19");
        digitGroups[10] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{120, 200, 220, 230, 240, 250, 260, 270, 280, 290}), "20");
        digitGroups[11] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{122, 220, 223, 224, 225, 226, 227, 228, 229, 222}), "22");
        digitGroups[12] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{123, 230, 233, 234, 235, 236, 237, 238, 239, 223}), "23");
        digitGroups[13] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{124, 240, 244, 245, 246, 247, 248, 249, 224, 234}), "24");
        digitGroups[14] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{125, 250, 255, 256, 257, 258, 259, 225, 235, 245}), "25");
        digitGroups[15] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{126, 260, 266, 267, 268, 269, 226, 236, 246, 256}), "26");
        digitGroups[16] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{127, 270, 277, 278, 279, 227, 237, 247, 257, 267}), "27");
        digitGroups[17] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{128, 280, 288, 289, 228, 238, 248, 258, 268, 278}), "28");
        digitGroups[18] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{129, 290, 299, 229, 239, 249, 259, 269, 279, 289}), "29");
        digitGroups[19] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{130, 230, 300, 330, 340, 350, 360, 370, 380, 390}), "30");
        digitGroups[20] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{134, 234, 334, 340, 344, 345, 346, 347, 348, 349}), "34");
        digitGroups[21] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{135, 350, 355, 335, 345, 235, 356, 357, 358, 359}), "35");
        digitGroups[22] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{136, 360, 366, 336, 346, 356, 367, 368, 369, 236}), "36");
        digitGroups[23] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{137, 370, 377, 337, 347, 357, 367, 378, 379, 237}), "37");
        digitGroups[24] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{138, 380, 388, 238, 338, 348, 358, 368, 378, 389}), "38");
        digitGroups[25] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{139, 390, 399, 349, 359, 369, 379, 389, 239, 339}), "39");
        digitGroups[26] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{140, 240, 340, 400, 440, 450, 460, 470, 480, 490}), "40");
        digitGroups[27] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{144, 244, 344, 440, 449, 445, 446, 447, 448, 444}), "44");
        digitGroups[28] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{145, 245, 345, 450, 456, 457, 458, 459, 445, 455}), "45");
        digitGroups[29] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{146, 460, 446, 467, 468, 469, 246, 346, 456, 466}), "46");
        digitGroups[30] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{147, 470, 447, 478, 479, 247, 347, 457, 467, 477}), "47");
        digitGroups[31] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{148, 480, 489, 248, 348, 448, 488, 458, 468, 478}), "48");
        digitGroups[32] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{149, 490, 499, 449, 459, 469, 479, 489, 249, 349}), "49");
        digitGroups[33] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{500, 550, 150, 250, 350, 450, 560, 570, 580, 590}), "50");
        digitGroups[34] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{155, 556, 557, 558, 559, 255, 355, 455, 555, 550}), "55");
        digitGroups[35] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{156, 556, 567, 568, 569, 356, 256, 456, 560, 566}), "56");
        digitGroups[36] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{157, 257, 357, 457, 557, 578, 579, 570, 567, 577}), "57");
        digitGroups[37] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{158, 558, 568, 578, 588, 589, 580, 258, 358, 458}), "58");
        digitGroups[38] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{159, 259, 359, 459, 559, 569, 579, 589, 590, 599}), "59");
        digitGroups[39] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{600, 160, 260, 360, 460, 560, 660, 670, 680, 690}), "60");
        digitGroups[40] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{660, 667, 668, 669, 666, 166, 266, 366, 466, 566}), "66");
        digitGroups[41] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{670, 167, 267, 367, 467, 567, 667, 678, 679, 677}), "67");
        digitGroups[42] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{680, 688, 668, 678, 168, 268, 368, 468, 568, 689}), "68");
        digitGroups[43] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{690, 169, 269, 369, 469, 569, 669, 679, 689, 699}), "69");
        digitGroups[44] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{700, 170, 270, 370, 470, 570, 670, 770, 780, 790}), "70");
        digitGroups[45] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{770, 177, 277, 377, 477, 577, 677, 778, 779, 777}), "77");
        digitGroups[46] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{178, 278, 378, 478, 578, 678, 778, 788, 789, 780}), "78");
        digitGroups[47] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{179, 279, 379, 479, 579, 679, 779, 789, 799, 790}), "79");
        digitGroups[48] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{180, 280, 380, 480, 580, 680, 780, 880, 800, 890}), "80");
        digitGroups[49] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{188, 288, 388, 488, 588, 688, 788, 889, 888, 880}), "88");
        digitGroups[50] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{189, 289, 389, 489, 589, 689, 789, 889, 890, 899}), "89");
        digitGroups[51] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{900, 190, 290, 390, 490, 590, 690, 790, 890, 900}), "90");
        digitGroups[52] = TuplesKt.to((List) ArraysKt.asList(new Integer[]{199, 299, 399, 499, 599, 699, 799, 899, 990, 999}), "99");
        // mapCapacity sizes the map for 53 entries so filling it does not trigger rehashing.
        HashMap map = new HashMap<>(MapsKt.mapCapacity(digitGroups.length));
        MapsKt.putAll(map, digitGroups);
        this.digitMap = map;

        String[] firstArray = getResources().getStringArray(R.array.panel_digits);
        Intrinsics.checkNotNullExpressionValue(firstArray, "getStringArray(...)");
        // addAll appends to the existing final lists, so each call adds the array contents after
        // whatever the lists already hold.
        CollectionsKt.addAll(this.firstPanelItems, firstArray);
        String[] secondArray = getResources().getStringArray(R.array.two_panel_digits);
        Intrinsics.checkNotNullExpressionValue(secondArray, "getStringArray(...)");
        CollectionsKt.addAll(this.secondPanelItems, secondArray);

        // Runs only after the view model and progressDialog are assigned, because fetchCurrentDate
        // needs both.
        fetchCurrentDate();

        // Both buttons share the listener class and differ only by selector: 4 for the primary
        // button and 5 for the secondary one.
        getBinding().primaryButton.setOnClickListener(new TwoPanelDigitClickListener(this, 4));
        getBinding().secondaryButton.setOnClickListener(new TwoPanelDigitClickListener(this, 5));
    }

    @Override
    public final void onDestroy() {
        // The holder is cleared after the base onDestroy and only if initDependencies created it.
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test avoids locking once the manager exists,
     * and the second test inside the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager getActivityComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Throws for any call made before onCreate has built the binding, such as from code run during
     * initDependencies.
     */
    public final SinglePanaBinding getBinding() {
        SinglePanaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final void fetchCurrentDate() {
        // Shown here; nothing in this method dismisses it, so the dialog stays up until other code
        // hides it.
        getProgressDialog().show();
        DashBoardFormGameViewModel formViewModel = getViewModel();
        String currentGameId = this.gameId;
        // A null gameId, from a missing game_id extra, is sent as "" so the request body never
        // holds null for it; the user ID comes from the view model.
        CurrentDateRequestBody body = new CurrentDateRequestBody(null, getViewModel().userId(), currentGameId == null ? "" : currentGameId, 1, null);
        LiveData liveData = BetUtils.requestCurrentDate(formViewModel, body, null);
        // Observed with this activity as lifecycle owner, so updates reach the callback only while
        // the activity is active and stop after it is destroyed.
        liveData.observe(this, new ObserverAdapter(13, new LiveDataCallback(this, 0)));
    }

    public final String getGameTitle() {
        // Returns the value read from the title extra, which is null when that extra was absent.
        return title;
    }

    /**
     * Throws for any call before setupScreen assigns the dialog; fetchCurrentDate depends on that
     * having happened.
     */
    public final ProgressDialog getProgressDialog() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        return dialog;
    }
}
