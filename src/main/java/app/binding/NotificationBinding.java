/*
 * Binds a layout that holds two images, a list and a pull-to-refresh wrapper inside a container.
 * Construction maps the views by id into seven slots and passes slots 2, 5, 0, 6 and 4 to
 * NotificationBindingBase; slots 1 and 3 are found but not passed on. It then attaches the binding
 * to the root and requests a first pass, and mDirtyFlags tracks whether that pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NotificationBinding extends NotificationBindingBase {

    /**
     * Shared by every instance and filled once during class initialization.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array. Slot numbers must match the indices
        // cast in the private constructor.
        sViewsWithIds.put(2131363024, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(2131362464, 3);
        sViewsWithIds.put(2131362971, 4);
        sViewsWithIds.put(2131362871, 5);
        sViewsWithIds.put(2131362964, 6);
    }

    public NotificationBinding(@androidx.annotation.NonNull android.view.View root) {
        // The count 7 must exceed the highest mapped slot, 6, and slot 0 takes the layout's root
        // container.
        this(root, mapBindings(root, 7, sViewsWithIds));
    }

    // Receives the views found once in the layout and hands them to the base binding.
    private NotificationBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (RecyclerView) bindings[5], (RelativeLayout) bindings[0],
                (ImageView) bindings[6], (SwipeRefreshLayout) bindings[4]);
        // -1 sets every bit, so hasPendingBindings() reports pending work until the block below narrows the flags
        // to one bit.
        mDirtyFlags = -1L;
        // Clears the container's tag once the views are mapped. setRootTag then attaches this
        // binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the first pass, which calls executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writes, so a flag set or cleared on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
