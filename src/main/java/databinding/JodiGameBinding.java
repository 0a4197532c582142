/*
 * Inflates activity_jodi_game detached and resolves six required children by id, throwing with the
 * resource name of the first missing one. It then casts each to its widget type and wraps the
 * header through IncludedLayoutBinding. ids and the constructor arguments line up by index.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.IncludedLayoutBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.R;

import soup.neumorphism.NeumorphCardView;

/**
 * View binding of the jodi grid screen (layout activity_jodi_game): the bid date, the wallet
 * header, the grid of the 100 jodis and the submit button.
 */
public final class JodiGameBinding {
    public final LinearLayout root;
    public final TextView titleText;
    /**
     * Wallet header built from jodi_game_header.
     */
    public final IncludedLayoutBinding includedLayout;
    public final MaterialTextView dateView;
    public final NeumorphCardView gridCard;
    public final RecyclerView recyclerView;
    public final MaterialButton submitButton;

    private JodiGameBinding(LinearLayout root, TextView titleText, IncludedLayoutBinding includedLayout, MaterialTextView dateView, NeumorphCardView gridCard, RecyclerView recyclerView, MaterialButton submitButton) {
        this.root = root;
        this.titleText = titleText;
        this.includedLayout = includedLayout;
        this.dateView = dateView;
        this.gridCard = gridCard;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    public static JodiGameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_jodi_game, null, false);
        // Index order is 0 title, 1 header, 2 date, 3 grid card, 4 recycler, 5 submit. Adding a
        // view means updating this array, the casts and the constructor together.
        int[] ids = {R.id.jodi_game_title, R.id.jodi_game_header, R.id.jodi_game_date, R.id.jodi_game_grid_card, R.id.jodi_game_recycler, R.id.jodi_game_submit};
        View[] views = new View[ids.length];
        // Checks in array order, so when two ids are absent only the first is reported.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root is the inflated view itself; it is not checked, and it must be a LinearLayout.
        return new JodiGameBinding((LinearLayout) root, (TextView) views[0], IncludedLayoutBinding.bind(views[1]), (MaterialTextView) views[2], (NeumorphCardView) views[3], (RecyclerView) views[4], (MaterialButton) views[5]);
    }
}
