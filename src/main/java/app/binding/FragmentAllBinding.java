/*
 * Concrete binding that adds a static view-id-to-slot map and a dirty flag to the single-layout
 * base; executeBindings clears the flag and hasPendingBindings reads it, both while holding the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class FragmentAllBinding extends FragmentAllBindingBase {

    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0 and the constructor leaves it alone, so nothing is pending after construction.
     */
    public long dirtyFlags;


    /**
     * Sets no view values; with nothing bound, resetting the flag is the whole effect.
     */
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
        // Four slots, 1 to 4, one per id with no gaps.
        viewIds.put(2131362971, 1);
        viewIds.put(2131362824, 2);
        viewIds.put(2131362873, 3);
        viewIds.put(2131362964, 4);
    }

    public FragmentAllBinding(View view, RelativeLayout relativeLayout) {
        super(view, relativeLayout);
    }

}
