/*
 * Holds the compact result row's binding so its bound views are reused across recycling.
 */
package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SmallLayoutBinding;

/** Holder of the compact result row; its item view is the binding root. */
public final class CompactResultViewHolder extends RecyclerView.ViewHolder {
    public final SmallLayoutBinding binding;

    public CompactResultViewHolder(SmallLayoutBinding binding) {
        // The binding's root becomes itemView, the view RecyclerView attaches and recycles.
        super(binding.root);
        this.binding = binding;
    }
}
