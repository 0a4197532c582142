/*
 * Binds a layout made of a container, a floating button, an icon, a switch and a list. The public
 * constructor maps the views under the root into a slot array by view id, and the private one
 * casts those slots and passes them to NoticeBindingBase. The layout binds no variables, so the
 * only state is dirtyFlags, which records whether a binding pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

public final class NoticeBinding extends NoticeBindingBase {
    /**
     * Nonzero means a binding pass is pending. executeBindings and hasPendingBindings access it
     * under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Shared by every instance. Class initialization fills it in the static block, so it is
     * complete before any constructor reads it.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public NoticeBinding(View view) {
        // 6 slots: slot 0 is the container and slots 1 to 5 come from viewIdToIndex. Slot 1 is
        // mapped but never used.
        this(view, ViewDataBinding.mapBindings(view, 6, viewIdToIndex));
    }

    private NoticeBinding(View view, Object[] bindings) {
        // The slot order here (5, 2, 3, 4, 0) follows the base constructor's parameter order, not
        // the field order.
        super(view, (FloatingActionButton) bindings[5], (AppCompatImageView) bindings[2], (Switch) bindings[3], (RecyclerView) bindings[4], (RelativeLayout) bindings[0]);
        // Every bit is set first, then narrowed to one bit under the lock, so the binding counts
        // as pending from construction until its first executeBindings.
        this.dirtyFlags = -1L;
        // Clears the slot 0 view's tag once mapping is done. setRootTag then attaches this binding
        // to the root view.
        this.container.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a binding pass. That pass reaches executeBindings, which here only resets the
        // flags.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no variables to bind, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reads under the same lock that the writes use.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        // Every slot must stay below the count of 6 passed to mapBindings. Slots 2 to 5 are the
        // ones the private constructor casts.
        viewIdToIndex.put(2131363024, 1);
        viewIdToIndex.put(2131362434, 2);
        viewIdToIndex.put(2131362707, 3);
        viewIdToIndex.put(2131362871, 4);
        viewIdToIndex.put(2131362301, 5);
    }
}
