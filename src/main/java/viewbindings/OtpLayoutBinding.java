/*
 * Inflates the sign-up OTP layout with no parent and keeps each view the screens use as a final
 * field, found once by id. The second group of fields holds the very same view objects as the
 * first, so text set through otpDigit1 is the text of otp1, and either name can be used. The
 * layout's root must be a NestedScrollView or the cast throws ClassCastException.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.R;

/**
 * View binding of the sign-up OTP screen (otp_layout): the four one-digit fields in their row,
 * the verify button and the progress shown while the account is created.
 */
public final class OtpLayoutBinding {
    public final NestedScrollView root;
    public final LinearLayout otpLayout;
    public final TextInputEditText otp1;
    public final TextInputEditText otp2;
    public final TextInputEditText otp3;
    public final TextInputEditText otp4;
    public final AppCompatButton submitButton;
    public final View progressLayout;
    // The same views under the names ClickDispatcher kind 17 and ResponseHandler kind 20 use.
    public final NestedScrollView scrollRoot;
    public final TextInputEditText otpDigit1;
    public final TextInputEditText otpDigit2;
    public final TextInputEditText otpDigit3;
    public final TextInputEditText otpDigit4;
    public final AppCompatButton verifyButton;

    private OtpLayoutBinding(View root) {
        this.root = (NestedScrollView) root;
        this.otpLayout = root.findViewById(R.id.otp_fields);
        this.otp1 = root.findViewById(R.id.otp_digit_1);
        this.otp2 = root.findViewById(R.id.otp_digit_2);
        this.otp3 = root.findViewById(R.id.otp_digit_3);
        this.otp4 = root.findViewById(R.id.otp_digit_4);
        this.submitButton = root.findViewById(R.id.otp_verify);
        this.progressLayout = root.findViewById(R.id.otp_progress);
        // The aliases must come after the lookups they copy, because reading a blank final field
        // before it is assigned does not compile.
        this.scrollRoot = this.root;
        this.otpDigit1 = otp1;
        this.otpDigit2 = otp2;
        this.otpDigit3 = otp3;
        this.otpDigit4 = otp4;
        this.verifyButton = submitButton;
    }

    public static OtpLayoutBinding inflate(LayoutInflater inflater) {
        return new OtpLayoutBinding(inflater.inflate(R.layout.otp_layout, null, false));
    }
}
