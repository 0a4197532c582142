/*
 * Inflates the forgot-password layout with no parent and keeps its views, each found once by id,
 * as final fields for the activity. The layout's root must be a NestedScrollView or the cast
 * throws ClassCastException. An id missing from the layout leaves its field null.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.R;

/** View binding of the forgot-password screen (activity_forgot_password). */
public final class ForgotPasswordBinding {
    public final NestedScrollView root;
    public final TextInputEditText mobileInput;
    public final AppCompatButton submitButton;
    public final View progressLayout;

    private ForgotPasswordBinding(View root) {
        this.root = (NestedScrollView) root;
        this.mobileInput = root.findViewById(R.id.forgot_mobile);
        this.submitButton = root.findViewById(R.id.forgot_submit);
        this.progressLayout = root.findViewById(R.id.forgot_progress);
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return new ForgotPasswordBinding(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }
}
