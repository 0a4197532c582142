/*
 * Stores seven views of the payment layout as public final fields, each copied once from a
 * constructor argument. The root goes to ViewDataBinding with a null component and zero observed
 * fields. No argument is checked for null, so a missing view leaves its field null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for UpiPaymentBinding (activity_upi_payment): the amount to pay and the pay button.
 */
public abstract class UpiPaymentBindingBase extends ViewDataBinding {
    public final AppCompatButton payButton;
    public final TextInputEditText amountInput;
    public final ImageView upiIcon;
    public final ImageView backIcon;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView noteText;

    public UpiPaymentBindingBase(View root, AppCompatButton payButton, TextInputEditText amountInput,
                                ImageView upiIcon, ImageView backIcon, RelativeLayout rootLayout,
                                TextView titleText, TextView noteText) {
        // Must come first, because Java runs the superclass constructor before any field of this
        // class is assigned.
        super(null, root, 0);
        this.payButton = payButton;
        this.amountInput = amountInput;
        this.upiIcon = upiIcon;
        this.backIcon = backIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.noteText = noteText;
    }
}
