/*
 * Inflates the funds screen layout, checks that seven required LinearLayout children are present,
 * and holds them in a FragmentFundsBinding. If any child is missing, it throws a
 * NullPointerException naming that child's resource. After the view exists, onViewCreated gets a
 * FirebaseAnalytics instance and gives each of the seven items its own FundsClickListener.
 * Lifecycle order matters: onCreateView must assign binding before onViewCreated or any other
 * caller uses getBinding. A HomeViewModel is also declared as a lazy delegate.
 */
package com.selnevo.kalyan.online.presentation.feature.funds;

import com.selnevo.kalyan.online.R;

import androidx.lifecycle.ViewModelLazy;

import delegates.FragmentFactoryProducer;
import delegates.FragmentOwnerProducer;
import delegates.OwnerStoreProducer;

import kotlin.Lazy;

import funds.FundsClickListener;
import funds.FundsBaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import util.ActivityUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.LazyKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selnevo.kalyan.online.presentation.feature.home.HomeViewModel;

import app.binding.FragmentFundsBinding;

public final class FundsFragment extends FundsBaseFragment {
    public FirebaseAnalytics analytics;
    public FragmentFundsBinding binding;
    /**
     * Nothing is resolved until getValue() is first called. The store, creation extras and factory
     * producers all read the same ownerLazy, so all three come from one owner.
     */
    public final ViewModelLazy viewModel;

    public FundsFragment() {
        FragmentOwnerProducer fragmentProducer = new FragmentOwnerProducer(7, this);
        // Wrapping the owner lookup in a lazy defers it until the view model is first requested,
        // because a fragment has no host while its constructor runs.
        Lazy ownerLazy = LazyKt.lazy(new FragmentOwnerProducer(8, fragmentProducer));
        KClass modelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        OwnerStoreProducer storeProducer = new OwnerStoreProducer(4, ownerLazy);
        OwnerStoreProducer extrasProducer = new OwnerStoreProducer(5, ownerLazy);
        FragmentFactoryProducer factoryProducer = new FragmentFactoryProducer(this, 4, ownerLazy);
        viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater parameter.
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_funds, container, false);
        // missingId is updated before every lookup, so on failure the error names the first child that
        // was not found, not the last one checked.
        int missingId = 2131362047;
        // Example: if the first and second lookups succeed but the third returns null, missingId
        // holds the third ID when control falls through to the throw below.
        LinearLayout firstItem = (LinearLayout) ActivityUtils.findChildViewById(rootView, 2131362047);
        if (firstItem != null) {
            missingId = 2131362048;
            LinearLayout secondItem = (LinearLayout) ActivityUtils.findChildViewById(rootView, 2131362048);
            if (secondItem != null) {
                missingId = 2131362043;
                LinearLayout thirdItem = (LinearLayout) ActivityUtils.findChildViewById(rootView, 2131362043);
                if (thirdItem != null) {
                    missingId = 2131362051;
                    LinearLayout fourthItem = (LinearLayout) ActivityUtils.findChildViewById(rootView, 2131362051);
                    if (fourthItem != null) {
                        missingId = 2131362122;
                        LinearLayout fifthItem = (LinearLayout) ActivityUtils.findChildViewById(rootView, 2131362122);
                        if (fifthItem != null) {
                            missingId = 2131362127;
                            LinearLayout sixthItem = (LinearLayout) ActivityUtils.findChildViewById(rootView, 2131362127);
                            if (sixthItem != null) {
                                missingId = 2131362139;
                                LinearLayout seventhItem = (LinearLayout) ActivityUtils.findChildViewById(rootView, 2131362139);
                                if (seventhItem != null) {
                                    // The binding is built only when all seven lookups succeed.
                                    // The cast assumes the layout's root view is itself a
                                    // LinearLayout.
                                    this.binding = new FragmentFundsBinding((LinearLayout) rootView, firstItem, secondItem,
                                            thirdItem, fourthItem, fifthItem, sixthItem, seventhItem);
                                    LinearLayout root = this.getBinding().root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // A required child view is missing from the inflated layout.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Fetched here because requireContext only succeeds once the fragment is attached. It is
        // kept in a field for later use.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext());
        Intrinsics.checkNotNull(instance);
        this.analytics = instance;
        // Each listener holds this fragment and a distinct index from 0 to 6, and that index is
        // all that tells them apart. The index order does not follow item order (fifthItem gets 0,
        // thirdItem gets 6), so changing an index changes what a given item's tap reports.
        this.getBinding().fifthItem.setOnClickListener(new FundsClickListener(this, 0));
        this.getBinding().seventhItem.setOnClickListener(new FundsClickListener(this, 1));
        this.getBinding().firstItem.setOnClickListener(new FundsClickListener(this, 2));
        this.getBinding().sixthItem.setOnClickListener(new FundsClickListener(this, 3));
        this.getBinding().secondItem.setOnClickListener(new FundsClickListener(this, 4));
        this.getBinding().fourthItem.setOnClickListener(new FundsClickListener(this, 5));
        this.getBinding().thirdItem.setOnClickListener(new FundsClickListener(this, 6));
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has assigned binding. The
     * trailing throw null never runs, because the call before it always throws.
     */
    public final FragmentFundsBinding getBinding() {
        FragmentFundsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
