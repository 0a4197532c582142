/*
 * Binds a dialog layout of a NestedScrollView root, two text views and two buttons. The
 * constructor finds the views through viewIds, tags the root, then marks itself dirty so one
 * binding pass runs, and that pass only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;

public final class DialogButtonsBinding extends BaseViewBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 has no entry here and is
     * read as the root.
     */
    public static final SparseIntArray viewIds;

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
        viewIds.put(2131363193, 1);
        viewIds.put(2131363183, 2);
        viewIds.put(2131362014, 3);
        viewIds.put(2131362009, 4);
    }

    public DialogButtonsBinding(View view) {
        super(null, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, viewIds);
        AppCompatButton button = (AppCompatButton) bindings[4];
        AppCompatButton button2 = (AppCompatButton) bindings[3];
        TextView textView = (TextView) bindings[2];
        TextView textView2 = (TextView) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);

        setRootTag(view);
        synchronized (this) {

            // Set under the lock before requestRebind, so hasPendingBindings reports true until
            // executeBindings resets the flag to 0.
            this.dirtyFlags = 1L;

        }
        requestRebind();
    }

}
