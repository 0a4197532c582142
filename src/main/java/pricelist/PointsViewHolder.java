/*
 * A separate holder type for the adapter's points mode, wrapping the same bet-row binding root.
 */
package pricelist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BidRowBinding;

public final class PointsViewHolder extends RecyclerView.ViewHolder {
    public final BidRowBinding binding;

    public PointsViewHolder(BidRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
