/*
 * Concrete data binding for the how-to-play layout. mapBindings fills an eight-slot array through
 * viewIdToIndex, and only slot 2 as icon and slot 0 as background reach the base. The constructor
 * then clears the background's tag, tags the root and marks itself dirty before requesting a
 * rebind, while executeBindings sets no values and only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public final class HowToPlayBinding extends HowToPlayBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public HowToPlayBinding(View view) {
        // 8 slots: slot 0 is cast to the background layout, and slots 1 to 7 come from
        // viewIdToIndex.
        this(view, ViewDataBinding.mapBindings(view, 8, viewIdToIndex));
    }

    private HowToPlayBinding(View view, Object[] bindings) {
        // Only slots 2 and 0 are kept; the other mapped views are looked up but dropped.
        super(view, (ImageView) bindings[2], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Throws NullPointerException if slot 0 came back null, since the base stores it without a
        // check.
        this.background.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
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
        viewIdToIndex.put(2131363024, 1);
        viewIdToIndex.put(2131362458, 2);
        viewIdToIndex.put(2131362464, 3);
        viewIdToIndex.put(2131363215, 4);
        viewIdToIndex.put(2131363216, 5);
        viewIdToIndex.put(2131363217, 6);
        viewIdToIndex.put(2131363218, 7);
    }
}
