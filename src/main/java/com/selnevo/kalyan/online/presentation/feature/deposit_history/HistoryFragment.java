/*
 * Follows the statement list's flow on recycler_layout_withoutheader under BaseListFragment.
 * onCreateView verifies five required child views and builds the binding. onViewCreated configures
 * a fixed-size linear list, makes frame visible and observes a HistoryLiveDataBlock request for
 * the stored user id. The producers of the ViewModelLazy share one lazy owner, so HistoryViewModel
 * is fetched on the first getValue in onViewCreated.
 */
package com.selnevo.kalyan.online.presentation.feature.deposit_history;

import androidx.lifecycle.ViewModelLazy;

import app.dashboard.gamestatus.ForwardingObserver;

import callbacks.BaseListFragment;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId;

import app.binding.RecyclerLayoutHolder;

import androidx.lifecycle.LifecycleOwner;

public final class HistoryFragment extends BaseListFragment {
    /**
     * Holds only root, frame and recycler, though onCreateView checks five views.
     */
    public RecyclerLayoutHolder binding;
    public final ViewModelLazy viewModel;

    public HistoryFragment() {

        OwnerProvider ownerProvider = new OwnerProvider(2, this);

        // owner is resolved on first use, so the view-model lookup waits until onViewCreated calls
        // viewModel.getValue().
        Lazy owner = LazyKt.lazy(new OwnerProvider(3, ownerProvider));

        // Store, factory and creation-extras producers, in ViewModelLazy's order, all built over
        // the same owner lazy.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                new StoreProvider(2, owner),
                new FactoryProvider(this, 1, owner),
                new StoreProvider(3, owner));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned
     * binding; the return null after the helper is never reached.
     */
    public final RecyclerLayoutHolder requireBinding() {
        RecyclerLayoutHolder recyclerLayoutHolder = this.binding;
        if (recyclerLayoutHolder != null) {
            return recyclerLayoutHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.recycler_layout_withoutheader, container, false);
        // Lookups run frame, ic_calendar, ic_reset, ll_first, then recycler, and missingId is
        // updated before each one. The two icons and ll_first are checked but not kept.
        int missingId = R.id.frame;
        FrameLayout frameLayout = (FrameLayout) ActivityUtils.findChildViewById(rootView, R.id.frame);
        if (frameLayout != null) {
            missingId = R.id.ic_calendar;
            AppCompatImageView icCalendar = (AppCompatImageView) ActivityUtils.findChildViewById(rootView, R.id.ic_calendar);
            if (icCalendar != null) {
                missingId = R.id.ic_reset;
                AppCompatImageView icReset = (AppCompatImageView) ActivityUtils.findChildViewById(rootView, R.id.ic_reset);
                if (icReset != null) {
                    missingId = R.id.ll_first;
                    LinearLayout llFirst = (LinearLayout) ActivityUtils.findChildViewById(rootView, R.id.ll_first);
                    if (llFirst != null) {
                        missingId = 2131362806;
                        RecyclerView recyclerView = (RecyclerView) ActivityUtils.findChildViewById(rootView, 2131362806);
                        if (recyclerView != null) {
                            this.binding = new RecyclerLayoutHolder((RelativeLayout) rootView, frameLayout, recyclerView);
                            RelativeLayout root = requireBinding().root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // For example, a layout lacking ic_reset fails with that resource name in the message, and
        // recycler is never looked up.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        requireBinding().recycler.setHasFixedSize(true);
        requireBinding().recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        requireBinding().frame.setVisibility(View.VISIBLE);
        // The user id is read from preferences once, when the view is created, and built into this
        // single request.
        LiveData historyLiveData = androidx.lifecycle.CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, androidx.lifecycle.CoroutineLiveDataKt.DEFAULT_TIMEOUT, new HistoryLiveDataBlock((HistoryViewModel) this.viewModel.getValue(),
                new CommonRequestWithUserId(null, ((HistoryViewModel) this.viewModel.getValue()).getOrSaveDataToLocalUseCase.preferences.getString("userid"), 1, null), null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // ResponseHandler kind 1, bound to this fragment, handles the results; view-lifecycle
        // observation stops them after the view is destroyed.
        historyLiveData.observe(viewLifecycleOwner, new ForwardingObserver(new ResponseHandler(1, this), 4));
    }
}
