/*
 * Concrete binding for the PIN screen. The public constructor maps the views under the root into
 * seventeen slots by view id. The private one casts them into SecurityPinBindingBase's sixteen
 * fields, attaches the binding to the root and schedules a first pass. No variables are bound, so
 * mDirtyFlags, accessed under this object's lock, only tracks whether that pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnevo.kalyan.online.util.PFCodeView;

public final class SecurityPinBinding extends SecurityPinBindingBase {

    /**
     * Shared by every instance and filled once during class initialization.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps each view id to a slot in the bindings array. The sixteen slots here plus slot 0
        // give the count of 17 passed in the constructor below.
        sViewsWithIds.put(2131362091, 1);
        // Slots 2 to 10 become key1 to key9 in the private constructor, so the digit follows from
        // the slot minus one.
        sViewsWithIds.put(2131362024, 2);
        sViewsWithIds.put(2131362025, 3);
        sViewsWithIds.put(2131362026, 4);
        sViewsWithIds.put(2131362027, 5);
        sViewsWithIds.put(2131362028, 6);
        sViewsWithIds.put(2131362029, 7);
        sViewsWithIds.put(2131362030, 8);
        sViewsWithIds.put(2131362031, 9);
        sViewsWithIds.put(2131362032, 10);
        sViewsWithIds.put(2131362034, 11);
        // Slot 12 becomes key0, which is why the digit keys do not start at slot 1.
        sViewsWithIds.put(2131362023, 12);
        sViewsWithIds.put(2131362033, 13);
        // Slot 14 is mapped here but not cast in the private constructor.
        sViewsWithIds.put(2131363042, 14);
        sViewsWithIds.put(2131362823, 15);
        sViewsWithIds.put(2131363223, 16);
    }

    public SecurityPinBinding(@androidx.annotation.NonNull android.view.View root) {
        // 17 is one more than the highest slot, 16.
        this(root, mapBindings(root, 17, sViewsWithIds));
    }

    // Receives the views found once in the layout and hands them to the base binding.
    private SecurityPinBinding(View root, Object[] bindings) {
        // The argument order does not follow slot order: slot 12 comes first, and 13, 11 and 1
        // follow slot 10. Any change to sViewsWithIds needs each cast here rechecked against the
        // base constructor's parameter order.
        super(root, (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (ImageView) bindings[13], (TextView) bindings[11],
                (PFCodeView) bindings[1], (RelativeLayout) bindings[15], (RelativeLayout) bindings[0],
                (TextView) bindings[16]);
        // -1 marks every bit dirty. The block below leaves one bit set, so hasPendingBindings() reports pending
        // work until executeBindings() clears it.
        mDirtyFlags = -1L;
        // Clears the root layout's tag after mapping. setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the first pass, and executeBindings then clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writes use, so a change made on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
