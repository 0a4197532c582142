/*
 * Builds the game dashboard screen by hand. Each required child view is looked up by ID, and
 * inflation fails with the resource name of the first one that is absent. The game title comes
 * from the intent, and numbered click handlers are attached to each row and to the back button.
 * checkGameStatus shows the progress dialog and loads the status for a title through
 * DashBoardViewModel inside a coroutine LiveData. It then passes the result, together with the
 * route, game name, colour and title, to GameStatusRouteLambda. progressDialog is created in
 * onCreate and must exist before checkGameStatus runs. Hilt reaches the activity's component
 * through the lazily built component manager.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_game;

import com.selnevo.kalyan.online.R;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.di.ActivityHolder;

import app.dashboard.click.ActivityInjector;

import com.selnevo.kalyan.online.data.model.request_body.GameStatusRequestBody;

import app.dashboard.gamestatus.ForwardingObserver;
import gamestatus.GameStatusLoader;
import app.dashboard.gamestatus.GameStatusRouteLambda;
import gamestatus.GameViewModelProducer;
import gamestatus.DashboardGameClickListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import layout.DashboardGameBinding;

/**
 * Shows one game's variant rows. Each row, plus the back button, gets its own DashboardGameClickListener
 * handler, numbered 0 to 8.
 */
public final class DashboardGameActivity extends ActivityHolder implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_STATE;
    /**
     * Assigned in injectOnCreate and cleared in onDestroy; null when the application is not a
     * GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked check in getComponentManager sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public String title;
    public String gameId;
    public DashboardGameBinding binding;
    /**
     * Created once in onCreate and shown again by checkGameStatus, which throws if it is still
     * null.
     */
    public ProgressDialog progressDialog;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Declared without a type argument, so checkGameStatus casts getValue() to DashBoardViewModel.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    public DashboardGameActivity() {
        // Registered in the constructor so the listener is in place when
        // ComponentActivity.onCreate dispatches context-available callbacks.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
        GameViewModelProducer factoryProducer = new GameViewModelProducer(this, 0);
        // ViewModelLazy receives the store, factory and extras producers in that order, which here
        // are producer indexes 1, 0 and 2.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DashBoardViewModel.class),
                new GameViewModelProducer(this, 1), factoryProducer, new GameViewModelProducer(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root only becomes the content view after
        // every required child has been found.
        View root = getLayoutInflater().inflate(R.layout.activity_dashboard_game, null, false);
        // Always holds the ID currently being looked up, so the exception at the end names the
        // first absent view. For example, if the back button is found but the title text is not,
        // this holds the title text's ID when the lookup fails.
        int missingId = 2131362458;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131362458);
        if (backButton != null) {
            missingId = 2131363176;
            TextView gameNameText = (TextView) ViewBindings.findChildViewById(root, 2131363176);
            if (gameNameText != null) {
                missingId = 2131363103;
                LinearLayout dayStartLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363103);
                if (dayStartLayout != null) {
                    missingId = 2131363104;
                    // This view must be present, but it is only checked and not stored in the
                    // binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131363104) != null) {
                        missingId = 2131363106;
                        LinearLayout fsNameLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363106);
                        if (fsNameLayout != null) {
                            missingId = 2131363149;
                            // Also required but not kept in the binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131363149) != null) {
                                missingId = 2131363150;
                                LinearLayout jodiNameLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363150);
                                if (jodiNameLayout != null) {
                                    missingId = 2131363151;
                                    LinearLayout jodiResultLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363151);
                                    if (jodiResultLayout != null) {
                                        missingId = 2131363152;
                                        // Also required but not kept in the binding.
                                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131363152) != null) {
                                            missingId = 2131363154;
                                            LinearLayout openResultLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363154);
                                            if (openResultLayout != null) {
                                                missingId = 2131363155;
                                                LinearLayout panaLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363155);
                                                if (panaLayout != null) {
                                                    missingId = 2131363159;
                                                    LinearLayout panelLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363159);
                                                    if (panelLayout != null) {
                                                        missingId = 2131363160;
                                                        LinearLayout redBracketLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363160);
                                                        if (redBracketLayout != null) {
                                                            // Casts the root to LinearLayout, so the layout's
                                                            // top element must be one or this throws
                                                            // ClassCastException.
                                                            binding = new DashboardGameBinding((LinearLayout) root, backButton, gameNameText,
                                                                    dayStartLayout, fsNameLayout, jodiNameLayout, jodiResultLayout,
                                                                    openResultLayout, panaLayout, panelLayout, redBracketLayout);
                                                            setContentView(getBinding().root);
                                                            ProgressDialog dialog = new ProgressDialog(this);
                                                            // The dialog is shown before styling because
                                                            // getWindow and setContentView act on the shown
                                                            // dialog. An exception from any of these steps is
                                                            // swallowed, and the dialog is still stored.
                                                            try {
                                                                dialog.show();
                                                                dialog.setCancelable(false);
                                                                Window window = dialog.getWindow();
                                                                Intrinsics.checkNotNull(window);
                                                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                dialog.setContentView(R.layout.progress_dialog);
                                                            } catch (Exception ignored) {
                                                                // A failure while styling the loading dialog is ignored
                                                            }
                                                            progressDialog = dialog;
                                                            // Dismissed straight away, so nothing is shown on
                                                            // launch. checkGameStatus later reuses the same
                                                            // styled instance.
                                                            dialog.dismiss();
                                                            title = getIntent().getStringExtra("title");
                                                            // The game ID comes from the "id" extra, while
                                                            // checkGameStatus sends the title it is given rather
                                                            // than this ID.
                                                            gameId = getIntent().getStringExtra("id");
                                                            getBinding().gameNameText.setText(title);
                                                            getBinding().jodiNameLayout.setOnClickListener(new DashboardGameClickListener(this, 0));
                                                            getBinding().jodiResultLayout.setOnClickListener(new DashboardGameClickListener(this, 1));
                                                            getBinding().dayStartLayout.setOnClickListener(new DashboardGameClickListener(this, 2));
                                                            getBinding().panelLayout.setOnClickListener(new DashboardGameClickListener(this, 3));
                                                            getBinding().panaLayout.setOnClickListener(new DashboardGameClickListener(this, 4));
                                                            getBinding().fsNameLayout.setOnClickListener(new DashboardGameClickListener(this, 5));
                                                            getBinding().openResultLayout.setOnClickListener(new DashboardGameClickListener(this, 6));
                                                            getBinding().redBracketLayout.setOnClickListener(new DashboardGameClickListener(this, 7));
                                                            getBinding().backButton.setOnClickListener(new DashboardGameClickListener(this, 8));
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

        // Reached only when one of the lookups returned null. getResourceName turns the numeric ID
        // into its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
     * Blocks the screen with the progress dialog and starts a fresh status request each time it is
     * called. The route, game name and colour are not sent, only carried through to the callback,
     * which receives the result.
     */
    public final void checkGameStatus(String title, String route, String gameName, String color) {
        Dialog progressDialog = this.progressDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        progressDialog.show();
        DashBoardViewModel dashBoardViewModel = (DashBoardViewModel) viewModel.getValue();
        // A null title is sent as "".
        GameStatusRequestBody body = new GameStatusRequestBody(null, title == null ? "" : title, 1, null);
        // The LiveData builder runs GameStatusLoader in a coroutine. If the LiveData has no active
        // observer for 5000 ms, that coroutine is cancelled.
        LiveData gameStatusLiveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new GameStatusLoader(dashBoardViewModel, body, null));
        GameStatusRouteLambda routeCallback = new GameStatusRouteLambda(this, color, route, gameName, title, 0);
        // Observing with this activity as lifecycle owner means the result is only delivered while
        // the activity is started, and the observer is removed on destroy.
        gameStatusLiveData.observe(this, new ForwardingObserver(routeCallback, 0));
    }

    /**
     * Double-checked locking on lock: the outer test skips locking once built, and the inner test
     * stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before onCreate has assigned the
     * binding.
     */
    public final DashboardGameBinding getBinding() {
        DashboardGameBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * super.onCreate always runs first. savedStateHandleHolder is kept only when the application
     * implements GeneratedComponentManager and the holder is invalid.
     */
    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is stored whenever the application is a GeneratedComponentManager. The
        // default creation extras are set only when isInvalid() returns true.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
