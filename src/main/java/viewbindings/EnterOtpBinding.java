/*
 * Inflates the forgot-password OTP layout and keeps its views, each found once by id, as final
 * fields for the activity. The layout is inflated with no parent, so the root's own layout_
 * attributes are not read. The cast throws ClassCastException unless the layout's root is a
 * NestedScrollView. An id missing from the layout leaves its field null.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.R;

/**
 * View binding of the forgot-password OTP screen (activity_enter_otp): the OTP field, verify,
 * the resend button (submitButton) with its countdown, and the progress of a resend.
 */
public final class EnterOtpBinding {
    public final NestedScrollView scrollRoot;
    public final TextInputEditText otpInput;
    public final AppCompatButton verifyButton;
    public final AppCompatButton submitButton;
    public final TextView timerText;
    public final View progressLayout;

    private EnterOtpBinding(View root) {
        this.scrollRoot = (NestedScrollView) root;
        this.otpInput = root.findViewById(R.id.enter_otp_input);
        this.verifyButton = root.findViewById(R.id.enter_otp_verify);
        this.submitButton = root.findViewById(R.id.enter_otp_resend);
        this.timerText = root.findViewById(R.id.enter_otp_timer);
        this.progressLayout = root.findViewById(R.id.enter_otp_progress);
    }

    public static EnterOtpBinding inflate(LayoutInflater inflater) {
        return new EnterOtpBinding(inflater.inflate(R.layout.activity_enter_otp, null, false));
    }
}
