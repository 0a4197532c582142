/*
 * Shows the deposit history screen: a list with pull-to-refresh, a title, an icon and a progress
 * dialog shown while a request runs. The constructor registers an injector listener and sets up a
 * lazily created HistoryViewModel. onCreate first runs performInjection, which calls
 * super.onCreate so the injector fires, then inflates the shared history layout, wires the views
 * and calls fetchDepositHistory. fetchDepositHistory reads the stored user id through the view
 * model, wraps FetchDepositHistoryFunction in a coroutine LiveData and passes each result to a
 * ResponseHandler through a ForwardingObserver. The Hilt component is built once on first use and
 * shared by getComponent and performInjection; onDestroy clears the saved-state holder.
 */
package com.selnevo.kalyan.online.presentation.feature.history;

import refresh.HistoryRefreshListener;

import app.click.listeners.ClickDispatcher;

import app.kalyan.callbacks.ResponseHandler;

import callbacks.FetchDepositHistoryFunction;

import dagger.hilt.internal.GeneratedComponentManager;

import app.dashboard.gamestatus.ForwardingObserver;

import app.dashboard.click.ActivityInjector;

import factories.DepositHistoryViewModelProducer;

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

public final class DepositHistoryActivity extends ActivityHolder implements GeneratedComponentManager<Object> {
    /**
     * Used as the int argument of the factory producer, the 0 among the producers 1, 0 and 2.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Creates the HistoryViewModel on the first getValue call and returns the same instance
     * afterwards, so the two getValue calls in fetchDepositHistory reach one view model.
     */
    public final ViewModelLazy viewModelLazy;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Built lazily by getActivityComponent; volatile so a thread that reads it as non-null also
     * sees a fully built manager without taking the lock.
     */
    public volatile ActivityComponentManager activityComponent;
    /**
     * Lock used only by getActivityComponent. Together with the volatile field, it ensures at most
     * one ActivityComponentManager is built, even if threads race.
     */
    public final Object componentLock = new Object();
    public boolean injected;
    /**
     * Null until onCreate stores the dialog; fetchDepositHistory shows it and throws if it is
     * still null.
     */
    public ProgressDialog progressDialog;
    // The name ResponseHandler kinds 8 and 9 read for the same dialog.
    public ProgressDialog pDialog;
    /**
     * Assigned in onCreate; every view access in this class assumes onCreate has already run.
     */
    public HistoryBindingBase binding;

    public DepositHistoryActivity() {
        injected = false;
        // ComponentActivity fires context-available listeners inside its onCreate, so this
        // injector runs when performInjection calls super.onCreate, before any view is inflated.
        this.addOnContextAvailableListener(new ActivityInjector(this, 12));
        // The three producers differ only in their int argument. They are passed in the order 1, 0,
        // 2, and ViewModelLazy takes them by position, so keep this order.
        DepositHistoryViewModelProducer factoryProducer = new DepositHistoryViewModelProducer(this, DEFAULT_VALUE);
        // By position the slots are the view model store, the factory and the creation extras, so
        // producer 1 supplies the store, 0 the factory and 2 the extras; nothing is built until
        // getValue.
        viewModelLazy =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                        new DepositHistoryViewModelProducer(this, 1),
                        factoryProducer,
                        new DepositHistoryViewModelProducer(this, 2));
    }

    @Override
    public final Object getComponent() {
        // Goes through getActivityComponent, so the first call builds the manager and later calls
        // reuse it.
        return this.getActivityComponent().generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to ActivityUtils.getActivityFactory and returns
        // what that call gives.
        return ActivityUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first, because it runs super.onCreate and with it the injector registered in
        // the constructor.
        this.performInjection(savedInstanceState);
        // Value is unused; the read initializes the binding class.
        int inflateId = HistoryBindingBase.inflateId;
        // Inflated with no parent and attachToParent false; setContentView below attaches the
        // root.
        HistoryBindingBase binding =
                (HistoryBindingBase) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_history, null, false);
        // Throws NullPointerException with the message inflate(...) if inflation returned null.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        this.setContentView(binding.root);
        this.binding.icon.setOnClickListener(new ClickDispatcher(8, this));
        this.binding.label.setText("Deposit History");
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change;
        // LinearLayoutManager lays the items out as a vertical list.
        this.binding.list.setHasFixedSize(true);
        this.binding.list.setLayoutManager(new LinearLayoutManager(this));
        this.binding.refresh.setColorSchemeResources(new int[]{R.color.primary});
        ProgressDialog progressDialog = new ProgressDialog(this);
        // Any exception during setup is swallowed, so the dialog is still stored below even if
        // showing or styling it failed.
        try {
            progressDialog.show();
            progressDialog.setCancelable(false);

            Window window = progressDialog.getWindow();
            Intrinsics.checkNotNull(window);

            // The transparent background leaves only the item_progress layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Replaces the dialog's default progress view with the item_progress layout.
            progressDialog.setContentView(R.layout.item_progress);
        } catch (Exception ignored) {
        }

        // Both fields hold the same dialog, so showing or dismissing through either affects the
        // one on screen.
        this.progressDialog = progressDialog;
        this.pDialog = progressDialog;
        // Dismissed right after setup; fetchDepositHistory shows it again before each request.
        progressDialog.dismiss();
        this.binding.refresh.setOnRefreshListener(new HistoryRefreshListener(25, this));
        // Runs last because fetchDepositHistory needs progressDialog to be set.
        this.fetchDepositHistory();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the extras set in performInjection so the helper no longer holds them after
            // this activity ends. The helper is null when the application is not a
            // GeneratedComponentManager.
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager getActivityComponent() {
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                // The second check under the lock stops a thread that waited on the lock from
                // building another manager after the first thread finished.
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }

        return this.activityComponent;
    }

    /**
     * Each call builds a new LiveData and adds another observer, so every call sends its own
     * request.
     */
    public final void fetchDepositHistory() {
        Dialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.show();
            ViewModelLazy historyViewModel = viewModelLazy;
            // The liveData block starts when the LiveData gets an active observer and is cancelled
            // if it stays inactive longer than DEFAULT_TIMEOUT; the request carries the user id
            // read from preferences under userid, with null, 1 and null in its other slots.
            LiveData info =
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT,
                            new FetchDepositHistoryFunction(
                                    ((HistoryViewModel) historyViewModel.getValue()),
                                    new CommonRequestWithUserId(null, ((HistoryViewModel)
                                            historyViewModel.getValue()).localDataUseCase.preferences.getString("userid"), 1, null),
                                    null)
                    );
            final ResponseHandler responseHandler =
                    new ResponseHandler(8, this);
            // With this activity as owner, results arrive only while it is at least started, and
            // the observer is removed when it is destroyed.
            info.observe(
                    this,
                    new ForwardingObserver(responseHandler, 9)
            );
        } else {
            // Reached only while progressDialog is still null, before onCreate has stored it; this
            // call throws, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    /**
     * Call this only once, from onCreate, since it performs super.onCreate. savedStateHandleHolder is
     * assigned only when the application implements GeneratedComponentManager.
     */
    public final void performInjection(Bundle savedInstance) {
        super.onCreate(savedInstance);

        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = (this.getActivityComponent().getSavedStateHandleHolder());
            // Extras come from getDefaultViewModelCreationExtras only when the holder reports
            // isInvalid, and only after super.onCreate above has run.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
