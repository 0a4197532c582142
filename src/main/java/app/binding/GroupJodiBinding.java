/*
 * Turns the group jodi layout into a typed holder of its views. inflate inflates the layout
 * detached, runs 21 lookups in a fixed order, wraps the included header in an
 * IncludedLayoutBinding and calls the constructor only when every lookup has succeeded; the first
 * miss throws NullPointerException naming that view. Seven of the lookups only check presence and
 * keep nothing. The constructor fills fourteen fields plus eight second names, each set to a view
 * already stored, so two fields can point at one object and a change made through either name
 * shows through both.
 */
package app.binding;

import com.selnevo.kalyan.online.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one screen layout. Instances come from inflate, which throws rather than
 * return a binding with any required view absent.
 */
public final class GroupJodiBinding {
    /**
     * Assigned from the first lookup in inflate, so it is present whenever inflate returns a
     * binding.
     */
    public final MaterialAutoCompleteTextView jodiInput;
    /**
     * Not a view but the binding of the included header, built by IncludedLayoutBinding.bind
     * inside inflate before the remaining lookups run.
     */
    public final IncludedLayoutBinding header;
    public final TextInputEditText inputText;
    /**
     * The inflated top view itself, cast from View at the end of inflate.
     */
    public final LinearLayout root;
    /**
     * The last lookup in inflate, so its presence means every earlier check passed.
     */
    public final ScrollViewText scrollText;

    /**
     * Stores the views as given with no null checks. inflate calls this only after every lookup
     * has returned non-null.
     */
    public GroupJodiBinding(LinearLayout root, MaterialAutoCompleteTextView jodiInput, MaterialButton saveButton, MaterialButton cancelButton, TextInputEditText inputText, Group groupEmpty, Group groupContent, IncludedLayoutBinding header, NeumorphCardView cardView, RecyclerView recyclerView, MaterialToolbar toolbar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView emptyText, ScrollViewText scrollText) {
        // Being public, this constructor can also be called directly, which skips every check that
        // inflate performs.
        this.root = root;
        this.jodiInput = jodiInput;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.inputText = inputText;
        this.groupEmpty = groupEmpty;
        this.groupContent = groupContent;
        this.header = header;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.scrollText = scrollText;
        // Each alias from here takes the same argument as a field set above, so the pair always
        // holds one object; for example, betList and recyclerView are the same RecyclerView.
        this.betList = recyclerView;
        this.toolbarAction = toolbar;
        // addButton holds the save button and submitButton the cancel button; go by these
        // assignments, not by the names, when changing either.
        this.addButton = saveButton;
        this.submitButton = cancelButton;
        this.submitContainer = cardView;
        // submitLayout is the header binding, not a View; sessionText and pointsInput below repeat
        // subtitleText and inputText.
        this.submitLayout = header;
        this.sessionText = subtitleText;
        this.pointsInput = inputText;
    }

    // The names the main market's group jodi screen reads the same views by.
    public final RecyclerView betList;
    public final MaterialToolbar toolbarAction;
    public final MaterialButton addButton;
    public final MaterialButton submitButton;
    public final NeumorphCardView submitContainer;
    public final IncludedLayoutBinding submitLayout;
    public final MaterialTextView sessionText;
    public final TextInputEditText pointsInput;
    /**
     * These are the first names of the views; declaring them after the constructor changes
     * nothing, since each final field still gets exactly one assignment there.
     */
    public final MaterialButton cancelButton;
    public final NeumorphCardView cardView;
    public final Group groupContent;
    public final Group groupEmpty;
    public final MaterialTextView emptyText;
    public final MaterialToolbar toolbar;
    public final MaterialTextView titleText;
    public final RecyclerView recyclerView;
    public final MaterialButton saveButton;
    public final MaterialTextView subtitleText;

    /**
     * Inflates the layout, then looks up each required view in a fixed order. The first lookup
     * that returns null ends the walk and its id goes into the exception; views after it are never
     * looked up.
     */
    public static GroupJodiBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached. The caller must
        // attach it, and no parent layout params are applied.
        View rootView = inflater.inflate(R.layout.activity_group_jodi, null, false);
        // id of the view checked last; reported when that view is missing
        int missingId = 2131361848;
        // Each lookup uses ViewBindings.findChildViewById, which returns null when no view under
        // the root has the id. missingId starts at this same id, so a miss on the very first
        // lookup still reports it.
        MaterialAutoCompleteTextView jodiInput = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, 2131361848);
        if (jodiInput != null) {
            // Each id is stored in missingId before its lookup, so a failure reports that exact view
            // rather than the one checked before it.
            missingId = 2131361926;
            // These two barriers, and later an image view, two text views, a linear layout and a
            // spinner, are only checked for presence. No field keeps them, yet the layout must
            // still contain them.
            if ((Barrier) ViewBindings.findChildViewById(rootView, 2131361926) != null) {
                missingId = 2131361939;
                // Second of the two presence-only barriers; its result is discarded once it is
                // known to be non-null.
                if ((Barrier) ViewBindings.findChildViewById(rootView, 2131361939) != null) {
                    missingId = 2131361962;
                    // saveButton and cancelButton share a type, so only their ids tell them apart.
                    MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131361962);
                    if (saveButton != null) {
                        missingId = 2131361996;
                        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131361996);
                        if (cancelButton != null) {
                            missingId = 2131362232;
                            TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131362232);
                            if (inputText != null) {
                                missingId = 2131362356;
                                // groupEmpty and groupContent are both Group; their ids alone
                                // decide which one each field gets.
                                Group groupEmpty = (Group) ViewBindings.findChildViewById(rootView, 2131362356);
                                if (groupEmpty != null) {
                                    missingId = 2131362370;
                                    Group groupContent = (Group) ViewBindings.findChildViewById(rootView, 2131362370);
                                    if (groupContent != null) {
                                        missingId = 2131362421;
                                        // Looked up as a plain View, since only
                                        // IncludedLayoutBinding.bind needs to look inside it.
                                        View included = ViewBindings.findChildViewById(rootView, 2131362421);
                                        if (included != null) {
                                            // The included header view gets its own binding once
                                            // it is known to be present.
                                            IncludedLayoutBinding header = IncludedLayoutBinding.bind(included);
                                            // If bind throws for its own missing view, that
                                            // exception leaves inflate from the line above and
                                            // missingId is never reported.
                                            missingId = 2131362458;
                                            // Presence-only lookups resume here: an ImageView, two
                                            // MaterialTextViews and a LinearLayout, in that order.
                                            if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362458) != null) {
                                                missingId = 2131362490;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362490) != null) {
                                                    missingId = 2131362506;
                                                    if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362506) != null) {
                                                        missingId = 2131362531;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362531) != null) {
                                                            missingId = 2131362691;
                                                            // For example, if the card view is absent, missingId
                                                            // already holds 2131362691, the walk stops, the
                                                            // message names that view, and the recycler view and
                                                            // every later id are never looked up.
                                                            NeumorphCardView cardView = (NeumorphCardView) ViewBindings.findChildViewById(rootView, 2131362691);
                                                            if (cardView != null) {
                                                                missingId = 2131362862;
                                                                // The constructor also exposes this view as betList.
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362862);
                                                                if (recyclerView != null) {
                                                                    missingId = 2131362963;
                                                                    // toolbar is also stored under toolbarAction by the
                                                                    // constructor.
                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, 2131362963);
                                                                    if (toolbar != null) {
                                                                        missingId = 2131363087;
                                                                        // titleText and subtitleText are both
                                                                        // MaterialTextView, as are two presence-only views,
                                                                        // so ids alone separate four views of one type.
                                                                        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363087);
                                                                        if (titleText != null) {
                                                                            missingId = 2131363109;
                                                                            // subtitleText also becomes sessionText.
                                                                            MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363109);
                                                                            if (subtitleText != null) {
                                                                                missingId = 2131363111;
                                                                                // The spinner is the last presence-only check; no
                                                                                // field references it.
                                                                                if ((Spinner) ViewBindings.findChildViewById(rootView, 2131363111) != null) {
                                                                                    missingId = 2131363144;
                                                                                    MaterialTextView emptyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363144);
                                                                                    if (emptyText != null) {
                                                                                        missingId = 2131363156;
                                                                                        // Like every cast in this walk, this throws
                                                                                        // ClassCastException rather than reporting a missing
                                                                                        // view if the id belongs to a view of another type.
                                                                                        ScrollViewText scrollText = (ScrollViewText) ViewBindings.findChildViewById(rootView, 2131363156);
                                                                                        // All 21 lookups passed; only here is a binding
                                                                                        // built, so a binding returned by inflate never
                                                                                        // holds a null field.
                                                                                        if (scrollText != null) {
                                                                                            // The root must be a LinearLayout. Any other root
                                                                                            // type fails here with ClassCastException, not with
                                                                                            // the missing-view message.
                                                                                            return new GroupJodiBinding(
                                                                                                    (LinearLayout) rootView, jodiInput, saveButton, cancelButton, inputText, groupEmpty, groupContent, header, cardView, recyclerView, toolbar, titleText, subtitleText, emptyText, scrollText);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that view's id.
        // getResourceName throws Resources.NotFoundException if the resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // The message carries the full resource name in package:type/entry form, so the missing
        // view can be traced to its layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
