/*
 * Inflates activity_digit_based_jodi detached and checks every listed child before building the
 * binding, so a missing view fails at inflate time with its resource name instead of later as a
 * null field. The ids array and the constructor's argument order must match index for index.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.IncludedLayoutBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.R;

/**
 * View binding of the digit-based jodi screen (layout activity_digit_based_jodi): the digit and
 * points inputs, the add and submit buttons, the wallet header and the list of bids.
 */
public final class DigitBasedBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final IncludedLayoutBinding totalLayout;
    /**
     * Holds the jodi_digit_input view.
     */
    public final TextInputEditText inputText;
    /**
     * Holds the jodi_points_input view.
     */
    public final EditText remarkInput;
    /**
     * Holds the jodi_add_button view.
     */
    public final MaterialButton saveButton;
    /**
     * Holds the jodi_bids_caption view.
     */
    public final View emptyView;
    /**
     * Holds the jodi_bids_layout view.
     */
    public final View contentView;
    public final RecyclerView recyclerView;
    public final View footer;
    /**
     * Holds the jodi_submit_button view.
     */
    public final MaterialButton cancelButton;

    private DigitBasedBinding(LinearLayout root, MaterialToolbar toolbar, TextView titleText, IncludedLayoutBinding totalLayout, TextInputEditText inputText, EditText remarkInput, MaterialButton saveButton, View emptyView, View contentView, RecyclerView recyclerView, View footer, MaterialButton cancelButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.totalLayout = totalLayout;
        this.inputText = inputText;
        this.remarkInput = remarkInput;
        this.saveButton = saveButton;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.cancelButton = cancelButton;
    }

    public static DigitBasedBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_digit_based_jodi, null, false);
        // Position in this array is the views index used below: 0 is the toolbar and 10 the submit
        // button, and the total layout at 2 is wrapped by IncludedLayoutBinding.
        int[] ids = {R.id.jodi_toolbar, R.id.jodi_title_text, R.id.jodi_total_layout, R.id.jodi_digit_input, R.id.jodi_points_input, R.id.jodi_add_button, R.id.jodi_bids_caption, R.id.jodi_bids_layout, R.id.jodi_bids_recycler, R.id.jodi_footer, R.id.jodi_submit_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message names the missing id; for example, if index 5 is absent it gives the
                // resource name of jodi_add_button.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast assumes the widget type the layout declares; a different type throws
        // ClassCastException here.
        return new DigitBasedBinding((LinearLayout) root, (MaterialToolbar) views[0], (TextView) views[1], IncludedLayoutBinding.bind(views[2]), (TextInputEditText) views[3], (EditText) views[4], (MaterialButton) views[5], views[6], views[7], (RecyclerView) views[8], views[9], (MaterialButton) views[10]);
    }
}
