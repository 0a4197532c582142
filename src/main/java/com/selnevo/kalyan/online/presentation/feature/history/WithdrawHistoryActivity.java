/*
 * Shows the withdrawal history screen using the same history layout as the deposit screen, with
 * its own title, dispatcher kinds and fetch function. The constructor adds an injector listener
 * and a lazily built HistoryViewModel; onCreate runs performInjection first, wires the list, icon,
 * title and refresh control, prepares a progress dialog and then calls fetchWithdrawHistory. That
 * method shows the dialog, builds a request from the user id stored under userid, runs
 * FetchWithdrawHistoryFunction inside a coroutine LiveData and forwards each result to a
 * ResponseHandler. One Hilt ActivityComponentManager is built on demand and used by getComponent
 * and performInjection; onDestroy clears the saved-state holder if one was fetched.
 */
package com.selnevo.kalyan.online.presentation.feature.history;

import refresh.HistoryRefreshListener;

import app.click.listeners.ClickDispatcher;

import app.kalyan.callbacks.ResponseHandler;

import callbacks.FetchWithdrawHistoryFunction;

import dagger.hilt.internal.GeneratedComponentManager;

import app.dashboard.gamestatus.ForwardingObserver;

import app.dashboard.click.ActivityInjector;

import factories.WithdrawHistoryViewModelProducer;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelLazy;

import util.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import androidx.databinding.DataBindingUtil;

import app.di.ActivityHolder;

import app.binding.HistoryBindingBase;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId;
import com.selnevo.kalyan.online.presentation.feature.deposit_history.HistoryViewModel;

public final class WithdrawHistoryActivity extends ActivityHolder implements GeneratedComponentManager<Object> {
    /**
     * The int handed to the factory producer, the middle one of the producers 1, 0 and 2.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * The view model is created on the first getValue and cached, so both getValue calls in
     * fetchWithdrawHistory return one instance.
     */
    public final ViewModelLazy viewModelLazy;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Filled in once by getActivityComponent; volatile lets the unlocked read see a fully built
     * manager.
     */
    public volatile ActivityComponentManager activityComponent;
    /**
     * Guards only the first creation of activityComponent. The volatile field makes the double
     * check hold, so just one ActivityComponentManager is created.
     */
    public final Object componentLock = new Object();
    public boolean injected;
    /**
     * Stays null until onCreate assigns it, and fetchWithdrawHistory throws if it is still null.
     */
    public ProgressDialog progressDialog;
    // The name ResponseHandler kinds 8 and 9 read for the same dialog.
    public ProgressDialog pDialog;
    /**
     * Set in onCreate; the view code here relies on onCreate having run first.
     */
    public HistoryBindingBase binding;

    public WithdrawHistoryActivity() {
        injected = false;
        // The injector runs from ComponentActivity.onCreate, reached when performInjection calls
        // super.onCreate, so it fires before the layout is inflated.
        this.addOnContextAvailableListener(new ActivityInjector(this, 13));
        // The producers are told apart only by their int argument. ViewModelLazy receives
        // them in the order 1, 0, 2, and swapping them changes which one fills each slot.
        WithdrawHistoryViewModelProducer factoryProducer = new WithdrawHistoryViewModelProducer(this, DEFAULT_VALUE);
        // The positional slots are store, factory and creation extras: producer 1 gives the store,
        // 0 the factory and 2 the extras; none of them is used before getValue.
        viewModelLazy =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                        new WithdrawHistoryViewModelProducer(this, 1),
                        factoryProducer,
                        new WithdrawHistoryViewModelProducer(this, 2));
    }

    @Override
    public final Object getComponent() {
        // Builds the manager through getActivityComponent on the first call and reuses it on every
        // later call.
        return this.getActivityComponent().generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever ActivityUtils.getActivityFactory gives when passed this activity and
        // the superclass default factory.
        return ActivityUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Kept first because it calls super.onCreate, which fires the injector added in the
        // constructor.
        this.performInjection(savedInstanceState);
        // Value is unused; the read initializes the binding class.
        int inflateId = HistoryBindingBase.inflateId;
        // No parent and attachToParent false, so the root is attached only by setContentView.
        HistoryBindingBase binding =
                (HistoryBindingBase) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_history, null, false);
        // A null inflation result throws NullPointerException with the message inflate(...).
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        setContentView(this.binding.root);
        // A fixed size spares RecyclerView from re-measuring itself on adapter changes; items are
        // laid out in a vertical list.
        this.binding.list.setHasFixedSize(true);
        this.binding.list.setLayoutManager(new LinearLayoutManager(this));
        this.binding.icon.setOnClickListener(new ClickDispatcher(9, this));
        HistoryBindingBase listBinding = this.binding;
        // The title is read from a string resource here, whereas the deposit screen sets a
        // literal.
        String title = this.getString(R.string.bankdetails_withdrawalhistory);
        listBinding.label.setText(title);
        this.binding.refresh.setColorSchemeResources(new int[]{R.color.primary});
        ProgressDialog progressDialog = new ProgressDialog(this);
        // Exceptions in this setup are ignored, so a dialog that failed to show or style is still
        // stored below.
        try {
            progressDialog.show();
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // item_progress replaces the dialog's default progress content.
            progressDialog.setContentView(R.layout.item_progress);
        } catch (Exception ignored) {
        }

        // The same dialog goes into both fields, so either reference shows or dismisses the one
        // dialog.
        this.progressDialog = progressDialog;
        this.pDialog = progressDialog;
        // Hidden again right after setup; fetchWithdrawHistory shows it before each request.
        progressDialog.dismiss();
        this.binding.refresh.setOnRefreshListener(new HistoryRefreshListener(26, this));
        // Placed last since fetchWithdrawHistory depends on progressDialog being assigned.
        this.fetchWithdrawHistory();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the extras that performInjection may have set. There is no helper at all when
            // the application is not a GeneratedComponentManager.
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager getActivityComponent() {
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so a thread that waited does not build a second
                // manager.
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }

        return this.activityComponent;
    }

    /**
     * Every call creates a fresh LiveData and observer, so each call sends a separate request.
     */
    public final void fetchWithdrawHistory() {
        Dialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.show();
            ViewModelLazy historyViewModel = viewModelLazy;
            // The block starts once the LiveData has an active observer and is cancelled after
            // DEFAULT_TIMEOUT of inactivity; the request holds the user id from preferences key
            // userid, with null, 1 and null in the other slots.
            LiveData info =
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT,
                            new FetchWithdrawHistoryFunction(
                                    (HistoryViewModel) historyViewModel.getValue(),
                                    new CommonRequestWithUserId(
                                            null, ((HistoryViewModel)
                                            historyViewModel.getValue()).localDataUseCase.preferences.getString("userid"), 1, null),
                                    null)
                    );
            final ResponseHandler responseHandler =
                    new ResponseHandler(9, this);
            // Tied to this activity's lifecycle: results are delivered only while it is started or
            // resumed, and the observer goes away on destroy.
            info.observe(
                    this,
                    new ForwardingObserver(responseHandler, 10)
            );
        } else {
            // Runs only if progressDialog is still null, before onCreate set it; this call throws,
            // so throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    /**
     * Runs super.onCreate, so call it exactly once and first in onCreate. The helper is fetched
     * only for an application implementing GeneratedComponentManager.
     */
    public final void performInjection(Bundle savedInstance) {
        super.onCreate(savedInstance);

        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = (this.getActivityComponent().getSavedStateHandleHolder());
            // Extras are copied from getDefaultViewModelCreationExtras only when the holder
            // reports isInvalid, after super.onCreate has already run.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
