package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ChangePasswordBinding;

/** Holder of the compact result row; its item view is the binding root. */
public final class CompactResultViewHolder extends RecyclerView.ViewHolder {
    public final ChangePasswordBinding binding;

    public CompactResultViewHolder(ChangePasswordBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
