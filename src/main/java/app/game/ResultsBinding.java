/*
 * Inflates activity_results and looks up its back button, title, chart button and list once, so
 * screens reach them as fields; inflate is the only way to build one, since the constructor is
 * private.
 */
package app.game;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnevo.kalyan.online.R;

/** View binding of the market results screens (activity_results): back, title, chart and the list. */
public final class ResultsBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final View chartButton;
    public final RecyclerView recyclerView;

    private ResultsBinding(View root) {
        // The cast needs the layout's root to be a LinearLayout; an id missing from the layout
        // leaves its field null.
        this.root = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.results_back);
        this.titleText = root.findViewById(R.id.results_title);
        this.chartButton = root.findViewById(R.id.results_chart);
        this.recyclerView = root.findViewById(R.id.results_list);
    }

    public static ResultsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller puts root on screen itself, for
        // example with setContentView.
        return new ResultsBinding(inflater.inflate(R.layout.activity_results, null, false));
    }
}
