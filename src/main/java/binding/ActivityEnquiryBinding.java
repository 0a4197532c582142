/*
 * Binds the enquiry layout's views into EnquiryBinding's fields and tracks only the data-binding
 * dirty state, since there are no variables to bind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.R;

/**
 * Binding that the mapper builds for activity_enquiry. Slot 0 is the root.
 */
public final class ActivityEnquiryBinding extends EnquiryBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills.
        viewIds.put(R.id.enquiry_back, 1);
        viewIds.put(R.id.enquiry_name, 2);
        viewIds.put(R.id.enquiry_mobile, 3);
        viewIds.put(R.id.enquiry_email, 4);
        viewIds.put(R.id.enquiry_message, 5);
        viewIds.put(R.id.enquiry_submit, 6);
    }

    public long dirtyFlags = -1;

    public ActivityEnquiryBinding(View root) {
        // Walks the view tree into seven slots. For example, the view with id enquiry_email lands
        // in slot 4 and becomes emailInput, and an id that is not found leaves its slot null.
        this(root, mapBindings(root, 7, viewIds));
    }

    private ActivityEnquiryBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[4], (TextInputEditText) bindings[5], (MaterialButton) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag lets DataBindingUtil find this binding from its root view.
        setRootTag(root);
        synchronized (this) {
            // Marks the binding dirty; requestRebind then schedules executeBindings, which only
            // clears the flag, and hasPendingBindings stays true until it runs.
            dirtyFlags = 0x1L;
        }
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
