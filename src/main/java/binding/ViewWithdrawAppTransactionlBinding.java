/*
 * Data binding for a withdraw-history row that has no variables, so it only tracks whether a
 * rebind is pending.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that the mapper builds for view_withdraw_app_transactionl, a withdraw-history row. The
 * row binds no view by id; slot 0 is its root.
 */
public final class ViewWithdrawAppTransactionlBinding extends ViewDataBinding {
    public long dirtyFlags = -1;

    public ViewWithdrawAppTransactionlBinding(View root) {
        // A single slot is enough because no child views are mapped.
        this(root, mapBindings(root, 1, null));
    }

    private ViewWithdrawAppTransactionlBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the row view.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the dirty flag set just above; nothing else
        // changes.
        requestRebind();
    }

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
}
