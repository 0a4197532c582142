/*
 * Looks up a transaction row's views by id from the given root once and keeps them, including a
 * nested binding for the details part.
 */
package history;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bindings.TransactionDetailsBinding;

import com.selnevo.kalyan.online.R;

/** View binding of a transaction row (item_transaction): its summary line and the hidden details. */
public final class TransactionRowBinding {
    public final View root;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final RelativeLayout detailsLayout;
    public final TransactionDetailsBinding detailBinding;

    public TransactionRowBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.transaction_title);
        this.amountText = root.findViewById(R.id.transaction_amount);
        this.dateText = root.findViewById(R.id.transaction_date);
        this.detailsLayout = root.findViewById(R.id.transaction_details);
        // The nested binding is built after detailsLayout is assigned because it takes that view.
        // An id missing from the layout leaves its field null.
        this.detailBinding = new TransactionDetailsBinding(this.detailsLayout);
    }
}
