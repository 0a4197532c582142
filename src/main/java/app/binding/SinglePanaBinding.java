/*
 * Holds the views of the single pana layout as non-null final fields. inflate inflates the layout
 * and looks up each required view by id inside one labelled block, breaking out on the first miss.
 * The code after the block names that id and throws, so the only normal exit is the constructor
 * call at the end of the block. A few views are checked for presence but not stored. The
 * constructor stores each view under its own name and again under alias names, so several fields
 * refer to the same object.
 */
package app.binding;

import com.selnevo.kalyan.online.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

/**
 * Holds the views of one inflated layout. Every field is required, so inflate either returns a
 * full binding or throws.
 */
public final class SinglePanaBinding {
    /**
     * The same object as root.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Also reachable as searchInput.
     */
    @NonNull
    public final MaterialAutoCompleteTextView autoCompleteTextView;

    /**
     * Also reachable as primaryButton, and btnBetPredictCancel as secondaryButton.
     */
    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final MaterialButton btnBetPredictCancel;

    /**
     * Also reachable as groupFirst, and selectedDigitsGroup as groupSecond.
     */
    @NonNull
    public final Group buttonOffGroup;

    /**
     * A nested binding built from the included layout's root view, not a view itself. amountLayout
     * and includedHeader refer to it as well.
     */
    @NonNull
    public final IncludedLayoutBinding header;

    @NonNull
    public final TextInputEditText pfInput;

    @NonNull
    public final Group selectedDigitsGroup;

    /**
     * Also reachable as card, and recyclerView as rvPanas.
     */
    @NonNull
    public final NeumorphCardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView txtGameName;

    @NonNull
    public final MaterialTextView txtGameOff;

    /**
     * Also reachable as both caption and captionText.
     */
    @NonNull
    public final MaterialTextView txtInfo;

    @NonNull
    public final MaterialTextView txtRate;

    @NonNull
    public final ScrollViewText scrollText;

    // The names the two-panel and single pana screens read the same views by.
    public final LinearLayout root;
    public final NeumorphCardView card;
    public final RecyclerView rvPanas;
    /**
     * amountLayout and includedHeader are the same header binding, so a change made through one
     * shows through the other.
     */
    public final IncludedLayoutBinding amountLayout;
    public final IncludedLayoutBinding includedHeader;
    /**
     * caption and captionText are both txtInfo. txtGameName, txtGameOff and txtRate have no
     * aliases.
     */
    public final MaterialTextView caption;
    public final MaterialTextView captionText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialAutoCompleteTextView searchInput;
    public final Group groupFirst;
    public final Group groupSecond;

    /**
     * The arguments are positional and several share a type: two Groups, two MaterialButtons and
     * four MaterialTextViews. A swap here still compiles but wires the wrong view.
     */
    public SinglePanaBinding(@NonNull LinearLayout rootView,
                              @NonNull MaterialAutoCompleteTextView autoCompleteTextView,
                              @NonNull MaterialButton btnAction, @NonNull MaterialButton btnBetPredictCancel,
                              @NonNull TextInputEditText pfInput, @NonNull Group buttonOffGroup,
                              @NonNull Group selectedDigitsGroup, @NonNull IncludedLayoutBinding header,
                              @NonNull NeumorphCardView cardView, @NonNull RecyclerView recyclerView,
                              @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtGameName,
                              @NonNull MaterialTextView txtGameOff, @NonNull MaterialTextView txtInfo,
                              @NonNull MaterialTextView txtRate, @NonNull ScrollViewText scrollText) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.btnAction = btnAction;
        this.btnBetPredictCancel = btnBetPredictCancel;
        this.pfInput = pfInput;
        this.buttonOffGroup = buttonOffGroup;
        this.selectedDigitsGroup = selectedDigitsGroup;
        this.header = header;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtGameName = txtGameName;
        this.txtGameOff = txtGameOff;
        this.txtInfo = txtInfo;
        this.txtRate = txtRate;
        this.scrollText = scrollText;
        // The aliases copy references already stored. Because all the fields are final, each alias
        // and its source name always refer to the same object.
        this.root = rootView;
        this.card = cardView;
        this.rvPanas = recyclerView;
        this.amountLayout = header;
        this.includedHeader = header;
        this.caption = txtInfo;
        this.captionText = txtInfo;
        this.primaryButton = btnAction;
        this.secondaryButton = btnBetPredictCancel;
        this.searchInput = autoCompleteTextView;
        this.groupFirst = buttonOffGroup;
        this.groupSecond = selectedDigitsGroup;
    }

    @NonNull
    public static SinglePanaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached. The final cast assumes the layout's root is a
        // LinearLayout.
        View rootView = inflater.inflate(R.layout.activity_single_pana, null, false);
        // id always holds the last id looked up, so after a break the error message names the view
        // that was missing.
        int id;
        // Each step breaks out on the first absent view. Later views are never looked up once one
        // is missing.
        missingId: {
            // Lookups run in this fixed order. When several views are absent, the first one in
            // this order is the one reported.
            id = 2131361848;
            // The cast does not check the layout: a view of another class with this id throws
            // ClassCastException here instead of breaking out.
            MaterialAutoCompleteTextView autoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextView == null) {
                break missingId;
            }

            // The barriers are only checked for presence and are not stored, yet a layout without
            // them still fails here.
            id = 2131361924;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131361937;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131361962;
            MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = 2131361993;
            MaterialButton btnBetPredictCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBetPredictCancel == null) {
                break missingId;
            }

            id = 2131362232;
            TextInputEditText pfInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (pfInput == null) {
                break missingId;
            }

            id = 2131362353;
            Group buttonOffGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (buttonOffGroup == null) {
                break missingId;
            }

            id = 2131362367;
            Group selectedDigitsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (selectedDigitsGroup == null) {
                break missingId;
            }

            id = 2131362421;
            // Looked up as a plain View because it is the root of an included layout. Its own
            // binding is built from it on the next line.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Built before the remaining lookups run, so an exception from bind leaves this method
            // before any later view is checked.
            IncludedLayoutBinding headerBinding = IncludedLayoutBinding.bind(header);

            // These four views must exist but are not kept in any field.
            id = 2131362458;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362487;
            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362504;
            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The last of the presence-only checks.
            id = 2131362531;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362688;
            // Stored here and again as the card alias.
            NeumorphCardView cardView = (NeumorphCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131362862;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131362963;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The four MaterialTextViews reach the constructor in this lookup order: game name,
            // game off, info and rate.
            id = 2131363084;
            MaterialTextView txtGameName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGameName == null) {
                break missingId;
            }

            id = 2131363109;
            MaterialTextView txtGameOff = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGameOff == null) {
                break missingId;
            }

            id = 2131363111;
            MaterialTextView txtInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            id = 2131363141;
            MaterialTextView txtRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRate == null) {
                break missingId;
            }

            id = 2131363156;
            // The last lookup. Passing it means every required view exists.
            ScrollViewText scrollText = (ScrollViewText) ViewBindings.findChildViewById(rootView, id);
            if (scrollText == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            return new SinglePanaBinding((LinearLayout) rootView, autoCompleteTextView, btnAction,
                    btnBetPredictCancel, pfInput, buttonOffGroup, selectedDigitsGroup, headerBinding,
                    cardView, recyclerView, toolbar, txtGameName, txtGameOff, txtInfo, txtRate, scrollText);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never hold a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
