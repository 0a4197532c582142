/*
 * Inflates the bank-details layout once and looks up its seven views by id, so the screen reaches
 * them through final fields.
 */
package app.userbank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.R;

/** View binding of the bank-details screen (activity_user_bank). */
public final class UserBankBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextInputEditText holderName;
    public final TextInputEditText accountNumber;
    public final TextInputEditText confirmAccountNumber;
    public final TextInputEditText ifscCode;
    public final TextInputEditText mobileNumber;
    public final AppCompatButton submitButton;

    /**
     * The constructor is private, so instances come only from inflate. The root must be a
     * LinearLayout or the cast throws, and an id missing from the layout leaves its field null.
     */
    private UserBankBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.user_bank_back);
        this.holderName = root.findViewById(R.id.user_bank_holder_name);
        this.accountNumber = root.findViewById(R.id.user_bank_account_number);
        this.confirmAccountNumber = root.findViewById(R.id.user_bank_confirm_account_number);
        this.ifscCode = root.findViewById(R.id.user_bank_ifsc);
        this.mobileNumber = root.findViewById(R.id.user_bank_mobile);
        this.submitButton = root.findViewById(R.id.user_bank_submit);
    }

    /**
     * With a null parent and attachToRoot false, the view comes back unattached; the caller must
     * set binding.root as the content view.
     */
    public static UserBankBinding inflate(LayoutInflater inflater) {
        return new UserBankBinding(inflater.inflate(R.layout.activity_user_bank, null, false));
    }
}
