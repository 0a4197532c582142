/*
 * Holds the full result row's binding so onBindViewHolder reaches its views without lookups; the
 * binding's root LinearLayout is the item view.
 */
package app.results;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ResultItemBinding;

import android.widget.LinearLayout;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
   public final ResultItemBinding binding;

   public ResultViewHolder(ResultItemBinding binding) {
      super((LinearLayout) binding.root);
      this.binding = binding;
   }
}
