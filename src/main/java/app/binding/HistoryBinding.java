/*
 * Concrete data binding for the history layout. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array from the view tree using viewIdToIndex; the
 * private one casts six chosen slots into the base's fields, clears the container's tag, tags the
 * root, sets the dirty flag and asks for a rebind. executeBindings sets no view values, so a
 * rebind only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public final class HistoryBinding extends HistoryBindingBase {
    public long dirtyFlags;
    /**
     * Filled by the static block during class initialization, which completes before any
     * constructor can hand it to mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public HistoryBinding(View view) {
        // 9 is the size of the bindings array. Slot 0 is taken as the container and slots 1 to 8
        // come from viewIdToIndex.
        this(view, ViewDataBinding.mapBindings(view, 9, viewIdToIndex));
    }

    private HistoryBinding(View view, Object[] bindings) {
        // Slots 1, 3 and 6 are mapped but never passed on.
        super(view, (ImageView) bindings[2], (RecyclerView) bindings[7], (LinearLayout) bindings[0], (ImageView) bindings[8], (SwipeRefreshLayout) bindings[5], (TextView) bindings[4]);
        // -1 sets every bit at once; the locked step below narrows it to 1.
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            // This is set to 1 under the lock before requestRebind, so hasPendingBindings reports
            // true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        viewIdToIndex.put(2131362748, 1);
        viewIdToIndex.put(2131362458, 2);
        viewIdToIndex.put(2131362464, 3);
        viewIdToIndex.put(2131363108, 4);
        viewIdToIndex.put(2131362971, 5);
        viewIdToIndex.put(2131362824, 6);
        viewIdToIndex.put(2131362873, 7);
        viewIdToIndex.put(2131362964, 8);
    }
}
