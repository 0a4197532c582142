/*
 * Holds the enquiry form's six views in final fields for the screen; the concrete binding finds
 * them and passes them in.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of the enquiry form (activity_enquiry) as EnquiryActivity holds it: the user's name,
 * mobile and email, the enquiry text, a back button and the submit button.
 */
public abstract class EnquiryBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText mobileInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText messageInput;
    public final MaterialButton submitButton;

    public EnquiryBinding(View root, ImageView backButton, TextInputEditText nameInput,
                          TextInputEditText mobileInput, TextInputEditText emailInput, TextInputEditText messageInput,
                          MaterialButton submitButton) {
        // Passes no DataBindingComponent and zero observable local fields, so nothing here is
        // watched for changes.
        super(null, root, 0);
        // Each field is set once from the argument in the same position, and a null argument stays
        // null.
        this.backButton = backButton;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.submitButton = submitButton;
    }
}
