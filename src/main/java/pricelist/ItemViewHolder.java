package pricelist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindingBase;

/**
 * Keeps the binding so a bind reaches its views directly; the binding's root is the item view.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final DataBindingBase binding;

    public ItemViewHolder(DataBindingBase dataBindingBase) {
        super(dataBindingBase.root);
        this.binding = dataBindingBase;
    }
}
