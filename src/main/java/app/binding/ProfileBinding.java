/*
 * Abstract holder of the profile screen's seven views, each kept as a final field and set once by
 * the constructor. ProfileBindingImpl finds the views and passes them in, and the fields give
 * callers direct access to them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for ProfileBindingImpl (activity_profile): the user's name, mobile, email (in emailLayout, hidden
 * when there is none) and wallet balance.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final TextView email;
    public final TextView mobile;
    public final TextView name;
    public final ImageView backIcon;
    public final LinearLayout emailLayout;
    public final RelativeLayout rootLayout;
    public final TextView walletBalance;

    /**
     * Four parameters are TextViews (email, mobile, name, walletBalance), so swapping any two
     * still compiles but wires the wrong view.
     */
    public ProfileBinding(View root, TextView email, TextView mobile, TextView name, ImageView backIcon,
                          LinearLayout emailLayout, RelativeLayout rootLayout, TextView walletBalance) {
        // Registers no binding component and no observable local fields with ViewDataBinding.
        super(null, root, 0);
        this.email = email;
        this.mobile = mobile;
        this.name = name;
        this.backIcon = backIcon;
        this.emailLayout = emailLayout;
        this.rootLayout = rootLayout;
        this.walletBalance = walletBalance;
    }
}
