/*
 * Binds an overlay layout of a ConstraintLayout root and two image views, using the same lookup,
 * root-tagging and dirty-flag steps as DialogButtonsBinding, with no variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ImageOverlayBinding extends BaseViewBinding {

    public static final SparseIntArray viewIds;

    /**
     * The starting value of -1 has every bit set, so a binding counts as pending until the
     * constructor narrows the flag to 1.
     */
    public long dirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }



    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362463, 1);
        viewIds.put(2131362466, 2);
    }

    public ImageOverlayBinding(View view) {
        super(null, view, 0);
        // Three slots: index 0 is cast to the root ConstraintLayout, and indexes 1 and 2 receive
        // the image views whose ids are listed in viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, viewIds);
        ImageView imageView = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        synchronized (this) {

            this.dirtyFlags = 1L;

        }
        requestRebind();
    }

}
