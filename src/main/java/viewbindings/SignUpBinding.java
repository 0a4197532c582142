/*
 * Inflates the sign-up layout with no parent, so the root's own layout_ attributes are not read.
 * It keeps the form's inputs, its button and its progress view as final fields, each found once by
 * id. The root must be a NestedScrollView or the cast throws ClassCastException. An id missing
 * from the layout leaves its field null.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.R;

/** View binding of the sign-up screen (activity_sign_up). */
public final class SignUpBinding {
    public final NestedScrollView root;
    public final TextInputEditText nameInput;
    public final TextInputEditText mobileInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText mPinInput;
    public final AppCompatButton submitButton;
    public final View progressLayout;

    private SignUpBinding(View root) {
        this.root = (NestedScrollView) root;
        this.nameInput = root.findViewById(R.id.sign_up_name);
        this.mobileInput = root.findViewById(R.id.sign_up_mobile);
        this.passwordInput = root.findViewById(R.id.sign_up_password);
        this.mPinInput = root.findViewById(R.id.sign_up_pin);
        this.submitButton = root.findViewById(R.id.sign_up_submit);
        this.progressLayout = root.findViewById(R.id.sign_up_progress);
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        return new SignUpBinding(inflater.inflate(R.layout.activity_sign_up, null, false));
    }
}
