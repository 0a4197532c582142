/*
 * Shows a list of bet items as RecyclerView rows in one of two modes fixed by the viewType given
 * at construction: 0 uses ItemViewHolder and prints the bare amount, and any other value uses
 * PointsViewHolder and appends " Points". Both modes inflate the same bid row layout, and the
 * screenType string then picks which views of that row get filled and which button gets the click
 * listener. The items list is the caller's own ArrayList held by reference, so removeItem and the
 * caller see the same rows. Clicks go back to the caller through the CartRowRemoveHandler.
 */
package pricelist;

import androidx.recyclerview.widget.RecyclerView;

import com.selnevo.kalyan.online.R;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.binding.BidRowBinding;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import model.BetItem;

import listener.CartRowRemoveHandler;

public final class PriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * An adapter-wide mode, not RecyclerView's per-row view type: every switch in this class reads
     * this field, and only 0 differs from the rest.
     */
    public final int viewType;
    /**
     * Raw list whose elements are cast to BetItem at bind time; an element of another type throws
     * ClassCastException there.
     */
    public final ArrayList items;
    /**
     * "1", "1s" or any other string selects the row variant; it is not checked at construction,
     * but binding throws if it is null.
     */
    public final String screenType;
    public final CartRowRemoveHandler onRowRemoved;

    /**
     * Both cases run the same checks and assignments, so viewType only matters in the methods
     * below; result and onRowRemoved are null-checked here, screenType is not.
     */
    public PriceListAdapter(ArrayList result, String screenType, CartRowRemoveHandler onRowRemoved, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(onRowRemoved, "onRowRemoved");
                this.items = result;
                this.screenType = screenType;
                this.onRowRemoved = onRowRemoved;
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(onRowRemoved, "onRowRemoved");
                this.items = result;
                this.screenType = screenType;
                this.onRowRemoved = onRowRemoved;
                return;
        }
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Both modes show one row per list element, so an empty list shows no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                // The cast holds because onCreateViewHolder switches on the same field and built
                // an ItemViewHolder in mode 0.
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Object row = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(row, "get(...)");
                BetItem betItem = (BetItem) row;
                String screenType = this.screenType;
                // A null screenType makes every bind fail here.
                Intrinsics.checkNotNullParameter(screenType, "typeScreen");
                CartRowRemoveHandler handler = this.onRowRemoved;
                Intrinsics.checkNotNullParameter(handler, "onRowRemoved");
                // "1" fills label, subtitle, badge and the primary amount view; "1s" does the same
                // without the label; any other string fills the title and the alternative views
                // and wires the secondary button instead.
                boolean badgeWithLabel = screenType.equals("1");
                BidRowBinding itemBinding = itemViewHolder.binding;
                if (badgeWithLabel) {
                    itemBinding.badgeView.setVisibility(View.VISIBLE);
                    itemBinding.labelView.setText(betItem.getLabel());
                    itemBinding.subtitleView.setText(betItem.getSubtitle());
                    // Mode 0 prints the amount alone, e.g. an amount of 50 shows as "50".
                    String amount = String.valueOf(betItem.getAmount());
                    TextView amountView = itemBinding.amountView;
                    amountView.setText(amount);
                    // A new listener on each bind replaces the one left by the previous row that
                    // used this holder; the last argument tags the branch, 0 here and 1 and 2
                    // below.
                    itemBinding.primaryButton.setOnClickListener(new ItemClickListener(handler, itemViewHolder, betItem, 0));
                    return;
                } else if (screenType.equals("1s")) {
                    itemBinding.subtitleView.setText(betItem.getSubtitle());
                    String amount = String.valueOf(betItem.getAmount());
                    TextView amountView = itemBinding.amountView;
                    amountView.setText(amount);
                    itemBinding.badgeView.setVisibility(View.VISIBLE);
                    itemBinding.primaryButton.setOnClickListener(new ItemClickListener(handler, itemViewHolder, betItem, 1));
                    return;
                } else {
                    itemBinding.titleView.setText(betItem.getTitle());
                    String amount = String.valueOf(betItem.getAmount());
                    TextView amountView = itemBinding.amountAltView;
                    amountView.setText(amount);
                    itemBinding.extraView.setVisibility(View.VISIBLE);
                    itemBinding.subtitleAltView.setText(betItem.getSubtitle());
                    itemBinding.labelAltView.setText(betItem.getLabel());
                    itemBinding.secondaryButton.setOnClickListener(new ItemClickListener(handler, itemViewHolder, betItem, 2));
                    return;
                }
            default:
                // Any non-zero mode lands here, matching the PointsViewHolder built in
                // onCreateViewHolder.
                PointsViewHolder pointsViewHolder = (PointsViewHolder) holder;
                Object pointsRow = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(pointsRow, "get(...)");
                BetItem pointsBetItem = (BetItem) pointsRow;
                String pointsScreenType = this.screenType;
                Intrinsics.checkNotNullParameter(pointsScreenType, "typescreen");
                CartRowRemoveHandler pointsHandler = this.onRowRemoved;
                Intrinsics.checkNotNullParameter(pointsHandler, "onRowRemoved");
                boolean pointsBadgeWithLabel = pointsScreenType.equals("1");
                BidRowBinding pointsBinding = pointsViewHolder.binding;
                if (pointsBadgeWithLabel) {
                    TextView amountView = pointsBinding.amountView;
                    // Points mode appends a suffix, e.g. an amount of 50 shows as "50 Points".
                    amountView.setText(pointsBetItem.getAmount() + " Points");
                    pointsBinding.labelView.setText(pointsBetItem.getLabel());
                    pointsBinding.badgeView.setVisibility(View.VISIBLE);
                    pointsBinding.subtitleView.setText(pointsBetItem.getSubtitle());
                    // Points rows get a PointsRemoveClickListener with the same handler, holder,
                    // item and branch tag.
                    pointsBinding.primaryButton.setOnClickListener(new PointsRemoveClickListener(pointsHandler, pointsViewHolder, pointsBetItem, 0));
                    return;
                } else if (pointsScreenType.equals("1s")) {
                    pointsBinding.subtitleView.setText(pointsBetItem.getSubtitle());
                    String amount = pointsBetItem.getAmount() + " Points";
                    TextView amountView = pointsBinding.amountView;
                    amountView.setText(amount);
                    pointsBinding.badgeView.setVisibility(View.VISIBLE);
                    pointsBinding.primaryButton.setOnClickListener(new PointsRemoveClickListener(pointsHandler, pointsViewHolder, pointsBetItem, 1));
                    return;
                } else {
                    pointsBinding.titleView.setText(pointsBetItem.getTitle());
                    String amount = pointsBetItem.getAmount() + " Points";
                    TextView amountView = pointsBinding.amountAltView;
                    amountView.setText(amount);
                    pointsBinding.extraView.setVisibility(View.VISIBLE);
                    pointsBinding.subtitleAltView.setText(pointsBetItem.getSubtitle());
                    pointsBinding.labelAltView.setText(pointsBetItem.getLabel());
                    pointsBinding.secondaryButton.setOnClickListener(new PointsRemoveClickListener(pointsHandler, pointsViewHolder, pointsBetItem, 2));
                    return;
                }
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated without attaching, since RecyclerView adds the item view to the parent
                // itself.
                ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_bid, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
                return new ItemViewHolder((BidRowBinding) itemBinding);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewDataBinding pointsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_bid, parent, false);
                Intrinsics.checkNotNullExpressionValue(pointsBinding, "inflate(...)");
                return new PointsViewHolder((BidRowBinding) pointsBinding);
        }
    }

    /**
     * Removes the element at position from the shared list, so the caller's list loses it too and
     * later rows shift down by one; a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public final void removeItem(int position) {
        switch (this.viewType) {
            case 0:
                this.items.remove(position);
                return;
            default:
                this.items.remove(position);
                return;
        }
    }
}
