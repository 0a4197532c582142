/*
 * Inflates activity_red_bracket detached, looks up thirteen required children and stores them in
 * one views array, where slot 0 is the root and slot i+1 holds ids[i]. The constructor assigns
 * each view to all of its alias fields, so both screens' names point to the same object and a
 * change made through one is seen through the other.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.IncludedLayoutBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.selnevo.kalyan.online.R;

/**
 * View binding of the red bracket screen (layout activity_red_bracket), shared by the main market
 * and the jodi market screens. The two screens read the same views under different names, so each
 * view is held under both.
 */
public final class RedBracketBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    /** The wallet header: includedHeader in the main market screen, totalBar in the jodi one. */
    public final IncludedLayoutBinding includedHeader, totalBar;
    /** The game label each bet carries. */
    public final TextView inputText, numberInput;
    /** The bracket chooser; RedBracketCheckListener reads it as dropdown. */
    public final MaterialAutoCompleteTextView dropdownInput, gameTypeDropdown, dropdown;
    /** Checked: bet on every bracket. */
    public final MaterialCheckBox checkBox, confirmCheckBox;
    /** The points for each bet. */
    public final EditText searchInput, pointsInput;
    /**
     * Both names hold bracket_add_button.
     */
    public final MaterialButton primaryButton, addButton;
    /**
     * Both names hold bracket_submit_button.
     */
    public final MaterialButton secondaryButton, submitButton;
    /** The list of bids, its caption and the submit bar. */
    public final View groupFirst, bidsLayout;
    /**
     * Both names hold bracket_summary_layout.
     */
    public final View groupSecond, summaryLayout;
    /**
     * Both names hold bracket_footer_layout.
     */
    public final View groupThird, footerLayout;
    /**
     * Both names hold bracket_bids_recycler.
     */
    public final RecyclerView recyclerView, bidsRecycler;

    /**
     * Expects exactly the slots inflate fills; any other array layout makes the casts fail or pick
     * the wrong views.
     */
    private RedBracketBinding(View[] views) {
        root = (LinearLayout) views[0];
        backButton = (ImageView) views[1];
        titleText = (TextView) views[2];
        // The chained assignment binds the header once, so includedHeader and totalBar are one
        // IncludedLayoutBinding, not two.
        includedHeader = totalBar = IncludedLayoutBinding.bind(views[3]);
        inputText = numberInput = (TextView) views[4];
        dropdownInput = gameTypeDropdown = dropdown = (MaterialAutoCompleteTextView) views[5];
        checkBox = confirmCheckBox = (MaterialCheckBox) views[6];
        searchInput = pointsInput = (EditText) views[7];
        primaryButton = addButton = (MaterialButton) views[8];
        groupFirst = bidsLayout = views[9];
        recyclerView = bidsRecycler = (RecyclerView) views[10];
        groupSecond = summaryLayout = views[11];
        groupThird = footerLayout = views[12];
        secondaryButton = submitButton = (MaterialButton) views[13];
    }

    public static RedBracketBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_red_bracket, null, false);
        int[] ids = {R.id.bracket_back_button, R.id.bracket_title_text, R.id.bracket_total_bar, R.id.bracket_label, R.id.bracket_dropdown, R.id.bracket_all_check, R.id.bracket_points_input, R.id.bracket_add_button, R.id.bracket_bids_layout, R.id.bracket_bids_recycler, R.id.bracket_summary_layout, R.id.bracket_footer_layout, R.id.bracket_submit_button};
        // One longer than ids because slot 0 carries the root. For example, ids[2],
        // bracket_total_bar, lands in views[3], which the constructor reads as the header.
        View[] views = new View[ids.length + 1];
        views[0] = root;
        for (int i = 0; i < ids.length; i++) {
            views[i + 1] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i + 1] == null) {
                // Reports ids[i], the id whose view is missing from slot i + 1.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new RedBracketBinding(views);
    }
}
