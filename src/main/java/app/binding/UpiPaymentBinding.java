/*
 * Binds the UPI payment layout. The public constructor collects views into a 12-slot array through
 * sViewsWithIds, and the private constructor casts seven of those slots into the base class's
 * fields. It then clears the root layout's tag, tags the root with this binding, sets one dirty
 * bit and requests a rebind. Work stays pending until executeBindings resets mDirtyFlags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

public final class UpiPaymentBinding extends UpiPaymentBindingBase {

    /**
     * Static, so one map serves every instance. It is filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps each view id to a slot in the bindings array. The eleven slots plus slot 0 give the
        // count of 12 passed below.
        sViewsWithIds.put(2131363024, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(2131362464, 3);
        sViewsWithIds.put(2131363108, 4);
        sViewsWithIds.put(2131362405, 5);
        sViewsWithIds.put(2131363241, 6);
        sViewsWithIds.put(2131363246, 7);
        sViewsWithIds.put(2131362823, 8);
        sViewsWithIds.put(2131362201, 9);
        sViewsWithIds.put(2131362667, 10);
        sViewsWithIds.put(2131362018, 11);
    }

    public UpiPaymentBinding(@androidx.annotation.NonNull android.view.View root) {
        this(root, mapBindings(root, 12, sViewsWithIds));
    }

    // Receives the views found once in the layout and hands them to the base binding.
    private UpiPaymentBinding(View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 11 is
        // first, then 9, 5, 2, 0, 4 and 6. Any renumbering above needs each cast rechecked.
        super(root, (AppCompatButton) bindings[11], (TextInputEditText) bindings[9],
                (ImageView) bindings[5], (ImageView) bindings[2], (RelativeLayout) bindings[0],
                (TextView) bindings[4], (TextView) bindings[6]);
        // -1 marks every bit dirty. The block below leaves one bit set, so hasPendingBindings() reports pending
        // work until executeBindings() clears it.
        mDirtyFlags = -1L;
        // rootLayout is slot 0, the root view. Its plain tag is cleared before setRootTag records
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending pass. Until that pass runs executeBindings, hasPendingBindings
        // returns true.
        requestRebind();
    }

    /**
     * There are no variables to bind, so no view is written. The lock pairs with the read in
     * hasPendingBindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero bit counts as pending. It is 1 right after construction and 0 after
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
