/*
 * Removal click for a points row. A tap passes the bet item's id, the holder's adapter position at
 * that moment and the item's amount to the handler. Handler, holder and item are fixed at
 * construction, so each bind needs its own listener; a holder rebound without a new listener would
 * report its earlier item.
 */
package pricelist;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import listener.CartRowRemoveHandler;

import model.BetItem;

/**
 * Click handler for PointsViewHolder rows; it passes the item's id, current position and amount to
 * onRowRemoved.
 */
public final class PointsRemoveClickListener implements View.OnClickListener {
    public final int viewType;
    public final CartRowRemoveHandler onRowRemoved;
    public final PointsViewHolder holder;
    public final BetItem item;

    public PointsRemoveClickListener(CartRowRemoveHandler handler, PointsViewHolder holder, BetItem betItem, int viewType) {
        this.viewType = viewType;
        this.onRowRemoved = handler;
        this.holder = holder;
        this.item = betItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position;
        // Every mode runs the same code; the mode only records which bind branch created the
        // listener.
        switch (this.viewType) {
            case 0:
                CartRowRemoveHandler handler = this.onRowRemoved;
                // Fails at click time, before the handler is called, if the constructor was given
                // a null handler.
                Intrinsics.checkNotNullParameter(handler, "$onRowRemoved");
                PointsViewHolder holder = this.holder;
                BetItem betItem = this.item;
                // The position is read at click time, so it reflects moves made after the row was
                // bound.
                position = holder.getAdapterPosition();
                // If the holder has no adapter position at click time, RecyclerView.NO_POSITION
                // (-1) is passed on unchanged, so the handler receives -1 and has to check for it.
                handler.invoke(betItem.getId(), position, betItem.getAmount());
                return;
            case 1:
                CartRowRemoveHandler handler2 = this.onRowRemoved;
                Intrinsics.checkNotNullParameter(handler2, "$onRowRemoved");
                PointsViewHolder holder2 = this.holder;
                BetItem betItem2 = this.item;
                position = holder2.getAdapterPosition();
                handler2.invoke(betItem2.getId(), position, betItem2.getAmount());
                return;
            default:
                CartRowRemoveHandler handler3 = this.onRowRemoved;
                Intrinsics.checkNotNullParameter(handler3, "$onRowRemoved");
                PointsViewHolder holder3 = this.holder;
                BetItem betItem3 = this.item;
                position = holder3.getAdapterPosition();
                handler3.invoke(betItem3.getId(), position, betItem3.getAmount());
                return;
        }
    }
}
