/*
 * Concrete profile binding. The public constructor maps the views under the root into nine slots
 * by view id. The private one casts those slots into ProfileBinding's fields, attaches itself to
 * the root and schedules a pass. No variables are bound, so mDirtyFlags, accessed under this
 * object's lock, only records whether that pass has happened.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ProfileBindingImpl extends ProfileBinding {

    /**
     * Shared by every instance and filled once during class initialization.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array. The private constructor reads slots
        // 0, 2, 4, 5, 6, 7 and 8 by index, so renumbering needs matching casts.
        sViewsWithIds.put(2131363024, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(2131362464, 3);
        sViewsWithIds.put(2131362200, 4);
        sViewsWithIds.put(2131362201, 5);
        sViewsWithIds.put(2131362542, 6);
        sViewsWithIds.put(2131362197, 7);
        sViewsWithIds.put(2131363249, 8);
    }

    /**
     * The slot count passed here must stay larger than the highest slot in sViewsWithIds.
     */
    public ProfileBindingImpl(@NonNull android.view.View root) {
        this(root, mapBindings(root, 9, sViewsWithIds));
    }

    // Receives the views found once in the layout and hands them to the base binding.
    private ProfileBindingImpl(View root, Object[] bindings) {
        // The casts follow ProfileBinding's parameter order: email from slot 7, mobile 4, name 5,
        // back icon 2, email layout 6, root 0 and wallet balance 8. Slots 1 and 3 are mapped but
        // not passed on.
        super(root, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5],
                (ImageView) bindings[2], (LinearLayout) bindings[6], (RelativeLayout) bindings[0],
                (TextView) bindings[8]);
        // -1 sets every bit. The block below then leaves exactly one bit set, so hasPendingBindings() reports
        // pending work until executeBindings() runs.
        mDirtyFlags = -1L;
        // Clears the root layout's tag after mapping. setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that reaches executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writes, so a change made from another thread is visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
