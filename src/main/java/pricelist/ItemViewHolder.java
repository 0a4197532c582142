/*
 * Wraps a bet-row data binding and hands its root view to RecyclerView as the item view for bet
 * rows.
 */
package pricelist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BidRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final BidRowBinding binding;

    public ItemViewHolder(BidRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
