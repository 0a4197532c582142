/*
 * Shows a statement list in a RecyclerView. onCreateView inflates recycler_layout, checks that its
 * required child views exist and builds the binding. onViewCreated then sets up the list and
 * starts a history request for the stored user id. HistoryViewModel comes lazily from a
 * ViewModelLazy. The request runs in a coroutine LiveData observed against the view lifecycle, so
 * ResponseHandler gets results only while the view exists. Every binding access goes through
 * requireBinding, so such calls must come after onCreateView.
 */
package com.selnevo.kalyan.online.presentation.feature.deposit_history;

import androidx.lifecycle.ViewModelLazy;

import app.dashboard.gamestatus.ForwardingObserver;

import callbacks.BaseFragment;
import callbacks.FactoryProvider;
import callbacks.HistoryLiveDataBlock;
import callbacks.OwnerProvider;
import app.kalyan.callbacks.ResponseHandler;
import callbacks.StoreProvider;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.ActivityUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId;

import app.binding.RecyclerLayoutHolder;

import androidx.lifecycle.LifecycleOwner;

public final class AccountStatementFragment extends BaseFragment {
    /**
     * Assigned only once onCreateView has found every required view, and null before that.
     */
    public RecyclerLayoutHolder binding;
    public final ViewModelLazy viewModel;

    public AccountStatementFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(0, this);

        // owner defers the view-model lookup until viewModel.getValue() is first called, which
        // happens in onViewCreated.
        Lazy owner = LazyKt.lazy(new OwnerProvider(1, ownerProvider));

        // ViewModelLazy takes its store, factory and creation-extras producers in that order, and
        // all three are built over the same owner lazy.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                new StoreProvider(0, owner),
                new FactoryProvider(this, 0, owner),
                new StoreProvider(1, owner));
    }

    public final RecyclerLayoutHolder requireBinding() {
        RecyclerLayoutHolder recyclerLayoutHolder = this.binding;
        if (recyclerLayoutHolder != null) {
            return recyclerLayoutHolder;
        }
        // The Intrinsics helper always throws UninitializedPropertyAccessException, so the return
        // null below it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.recycler_layout, container, false);
        // missingId is set to each id before its lookup, so a failure reports the first absent
        // view. btn_load and toolbar are only checked for presence; the binding keeps just the
        // root, frame and recycler.
        int missingId = R.id.btn_load;
        AppCompatButton btnLoad = (AppCompatButton) ActivityUtils.findChildViewById(rootView, R.id.btn_load);
        if (btnLoad != null) {
            missingId = R.id.frame;
            FrameLayout frameLayout = (FrameLayout) ActivityUtils.findChildViewById(rootView, R.id.frame);
            if (frameLayout != null) {
                missingId = 2131362861;
                RecyclerView recyclerView = (RecyclerView) ActivityUtils.findChildViewById(rootView, 2131362861);
                if (recyclerView != null) {
                    missingId = R.id.toolbar;
                    TextView toolbar = (TextView) ActivityUtils.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        this.binding = new RecyclerLayoutHolder((RelativeLayout) rootView, frameLayout, recyclerView);
                        RelativeLayout root = requireBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if frame is absent, missingId is
        // still R.id.frame and its resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        requireBinding().recycler.setHasFixedSize(true);
        requireBinding().recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        requireBinding().frame.setVisibility(View.VISIBLE);
        // After the first getValue call, each later call returns the same cached HistoryViewModel.
        // The liveData builder starts HistoryLiveDataBlock when an observer becomes active and
        // cancels it if none stays active past DEFAULT_TIMEOUT.
        LiveData historyLiveData = androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, androidx.lifecycle.CoroutineLiveDataKt.DEFAULT_TIMEOUT, new HistoryLiveDataBlock((HistoryViewModel) this.viewModel.getValue(),
                new CommonRequestWithUserId(null, ((HistoryViewModel) this.viewModel.getValue()).getOrSaveDataToLocalUseCase.preferences.getString("userid"), 1, null), null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, even
        // if the fragment itself lives on.
        historyLiveData.observe(viewLifecycleOwner, new ForwardingObserver(new ResponseHandler(0, this), 3));
    }
}
