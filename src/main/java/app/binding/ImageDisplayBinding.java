/*
 * Concrete data binding for an image layout. mapBindings fills a five-slot array from
 * viewIdToIndex, slots 2 and 4 become the base's left and right images, and slot 0 has its tag
 * cleared. The flag set under the lock keeps hasPendingBindings true until executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ImageDisplayBinding extends ImageDisplayBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public ImageDisplayBinding(View view) {
        // 5 slots: slot 0 is the LinearLayout whose tag is cleared, and slots 1 to 4 come from
        // viewIdToIndex.
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdToIndex));
    }

    private ImageDisplayBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[2], (ImageView) bindings[4]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
        viewIdToIndex.put(2131363283, 4);
    }
}
