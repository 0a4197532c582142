/*
 * Binds the included header: bind finds the single amount_text view under the given root and
 * builds the holder, or throws NullPointerException naming the id when that view is absent. Every
 * text field is another name for that one view, so text set through any of them changes the same
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.R;

/**
 * View binding of the header included at the top of the bet forms (layout view_amount_header): the
 * running total of the bids added so far.
 */
public final class IncludedLayoutBinding {
    public final LinearLayout root;
    public final MaterialTextView amountText;
    // The bet screens name the same view after what it shows there: the wallet or the total.
    public final MaterialTextView tvAmount;
    public final MaterialTextView totalText;
    public final MaterialTextView totalAmountText;
    public final MaterialTextView txtWallet;
    public final MaterialTextView title;
    public final MaterialTextView label;
    public final MaterialTextView headerText;

    /**
     * Private, so bind is the only way to get an instance, and amountText is always non-null in
     * one.
     */
    private IncludedLayoutBinding(LinearLayout root, MaterialTextView amountText) {
        this.root = root;
        this.amountText = amountText;
        this.tvAmount = amountText;
        this.totalText = amountText;
        this.totalAmountText = amountText;
        this.txtWallet = amountText;
        this.title = amountText;
        this.label = amountText;
        this.headerText = amountText;
    }

    public static IncludedLayoutBinding bind(View rootView) {
        int id = R.id.amount_text;
        MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText == null) {
            // getResourceName gives the full package:type/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast requires a LinearLayout; any other root type throws ClassCastException
        // here.
        return new IncludedLayoutBinding((LinearLayout) rootView, amountText);
    }
}
