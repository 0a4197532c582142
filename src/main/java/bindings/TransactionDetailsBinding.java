/*
 * Looks up a transaction detail's six text views by id once, so callers fill them through fields;
 * root may be any view that contains these ids.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import com.selnevo.kalyan.online.R;

/** View binding of a transaction's details: type, game, provider, date, amount and status. */
public final class TransactionDetailsBinding {
    public final View root;
    public final TextView typeView;
    public final TextView headerView;
    public final TextView providerView;
    public final TextView dateView;
    public final TextView contentView;
    public final TextView statusView;

    public TransactionDetailsBinding(View root) {
        this.root = root;
        this.typeView = root.findViewById(R.id.detail_type);
        // headerView holds the detail_game view and contentView holds the detail_amount view; an
        // id absent from root's layout leaves its field null.
        this.headerView = root.findViewById(R.id.detail_game);
        this.providerView = root.findViewById(R.id.detail_provider);
        this.dateView = root.findViewById(R.id.detail_date);
        this.contentView = root.findViewById(R.id.detail_amount);
        this.statusView = root.findViewById(R.id.detail_status);
    }
}
