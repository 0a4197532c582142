/*
 * Keeps a row's binding so the adapter reuses its looked-up views when the holder is recycled.
 */
package history;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one transaction row; a tap on the row opens or closes its details (ClickRouter kind 2). */
public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionRowBinding binding;

    public TransactionViewHolder(TransactionRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
