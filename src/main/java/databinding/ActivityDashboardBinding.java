/*
 * Binding that inflates activity_dashboard detached, looks up the back button, the title and the
 * row container once, and lets the screen add game rows one at a time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnevo.kalyan.online.R;

/** View binding of layout activity_dashboard, the main and jodi markets' hubs. */
public final class ActivityDashboardBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final LinearLayout rows;

    private ActivityDashboardBinding(View root) {
        // The cast requires a LinearLayout as the layout's top element; missing ids give null
        // fields here instead of failing.
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.hubBack);
        titleText = root.findViewById(R.id.hubTitle);
        rows = root.findViewById(R.id.hubRows);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return new ActivityDashboardBinding(inflater.inflate(R.layout.activity_dashboard, null, false));
    }

    /** Adds one game row with the given name and returns it. */
    public View addRow(LayoutInflater inflater, String name) {
        // Inflated with rows as parent only for its layout params, then added at the end, so rows
        // appear in the order addRow is called.
        View row = inflater.inflate(R.layout.item_hub_game, rows, false);
        ((TextView) row.findViewById(R.id.hubGameName)).setText(name);
        rows.addView(row);
        return row;
    }
}
