/*
 * Binds the views of the activity_keypad layout to typed final fields. inflate builds the view
 * tree without a parent and looks up each required child by id in a fixed order. It then either
 * passes the found views to the constructor or throws a NullPointerException naming the first
 * absent id. Some ids are only checked for presence and never stored. The constructor copies its
 * arguments into fields and also sets four alias fields that point at the same objects as
 * rootView, txtInfo, btnBetPredictCancel and header.
 */
package app.binding;

import com.selnevo.kalyan.online.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

/**
 * Holds only references to views and keeps no state of its own; every field is final, so the set
 * of views is fixed once the constructor returns.
 */
public final class KeypadBinding {
    /**
     * Root of the inflated tree; inflate casts it to LinearLayout, so a layout with another root
     * class throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Ten buttons, button0 to button9; inflate requires each of them, and one missing button
     * aborts the whole binding.
     */
    @NonNull
    public final AppCompatButton button0;

    @NonNull
    public final AppCompatButton button1;

    @NonNull
    public final AppCompatButton button2;

    @NonNull
    public final AppCompatButton button3;

    @NonNull
    public final AppCompatButton button4;

    @NonNull
    public final AppCompatButton button5;

    @NonNull
    public final AppCompatButton button6;

    @NonNull
    public final AppCompatButton button7;

    @NonNull
    public final AppCompatButton button8;

    @NonNull
    public final AppCompatButton button9;

    @NonNull
    public final MaterialButton btnBetPredictCancel;

    /**
     * Must be a TextInputEditText, since inflate casts to it; a plain EditText under this id fails
     * the cast.
     */
    @NonNull
    public final TextInputEditText pfInput;

    /**
     * Two ConstraintLayout Groups; both are required and stored, unlike the Barriers, which are
     * only checked.
     */
    @NonNull
    public final Group buttonOffGroup;

    @NonNull
    public final Group selectedDigitsGroup;

    /**
     * A nested binding built from the included view, not the view itself; headerLayout holds the
     * same instance.
     */
    @NonNull
    public final IncludedLayoutBinding header;

    @NonNull
    public final NeumorphCardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView txtGameName;

    @NonNull
    public final MaterialTextView txtGameOff;

    @NonNull
    public final MaterialTextView txtInfo;

    @NonNull
    public final MaterialTextView txtRate;

    /**
     * Must be an instance of the project's ScrollViewText class, since inflate casts to it.
     */
    @NonNull
    public final ScrollViewText scrollText;

    // The names the bulk single digit screen's click listener reads the same views by.
    public final LinearLayout root;
    /**
     * Same object as txtInfo, so text set through either field changes the one view.
     */
    public final MaterialTextView sessionText;
    /**
     * Same button as btnBetPredictCancel; a listener set through one field is set on both.
     */
    public final MaterialButton bidButton;
    public final IncludedLayoutBinding headerLayout;

    public KeypadBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button0,
                         @NonNull AppCompatButton button1, @NonNull AppCompatButton button2,
                         @NonNull AppCompatButton button3, @NonNull AppCompatButton button4,
                         @NonNull AppCompatButton button5, @NonNull AppCompatButton button6,
                         @NonNull AppCompatButton button7, @NonNull AppCompatButton button8,
                         @NonNull AppCompatButton button9, @NonNull MaterialButton btnBetPredictCancel,
                         @NonNull TextInputEditText pfInput, @NonNull Group buttonOffGroup,
                         @NonNull Group selectedDigitsGroup, @NonNull IncludedLayoutBinding header,
                         @NonNull NeumorphCardView cardView, @NonNull LinearLayout contentLayout,
                         @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
                         @NonNull MaterialTextView txtGameName, @NonNull MaterialTextView txtGameOff,
                         @NonNull MaterialTextView txtInfo, @NonNull MaterialTextView txtRate,
                         @NonNull ScrollViewText scrollText) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.btnBetPredictCancel = btnBetPredictCancel;
        this.pfInput = pfInput;
        this.buttonOffGroup = buttonOffGroup;
        this.selectedDigitsGroup = selectedDigitsGroup;
        this.header = header;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtGameName = txtGameName;
        this.txtGameOff = txtGameOff;
        this.txtInfo = txtInfo;
        this.txtRate = txtRate;
        this.scrollText = scrollText;
        // Aliases are set last from the same parameters, so each one equals its source field by
        // reference.
        this.root = rootView;
        this.sessionText = txtInfo;
        this.bidButton = btnBetPredictCancel;
        this.headerLayout = header;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * container; attaching it is left to the caller.
     */
    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_keypad, null, false);
        // Holds the id of the latest lookup, so after a break it names the view that was missing;
        // it is read only on that path.
        int id;
        // Each step breaks out on the first absent view, and no later lookup runs. The field names
        // match SinglePanaBinding, but several ids differ, such as btnBetPredictCancel,
        // buttonOffGroup and txtRate, so the two bindings cannot read each other's layouts.
        missingId: {
            // The two Barrier lookups only test for presence and keep nothing, yet a layout
            // without them still fails here.
            id = 2131361923;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131361936;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131361970;
            // Each kept view is cast to its field type before the null test; a view of another
            // class under this id throws ClassCastException rather than reaching the error below.
            AppCompatButton button0 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }

            id = 2131361971;
            AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = 2131361972;
            AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = 2131361973;
            AppCompatButton button3 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = 2131361974;
            AppCompatButton button4 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = 2131361975;
            AppCompatButton button5 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = 2131361976;
            AppCompatButton button6 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }

            id = 2131361977;
            AppCompatButton button7 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button7 == null) {
                break missingId;
            }

            id = 2131361978;
            AppCompatButton button8 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button8 == null) {
                break missingId;
            }

            id = 2131361979;
            AppCompatButton button9 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button9 == null) {
                break missingId;
            }

            id = 2131361994;
            MaterialButton btnBetPredictCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBetPredictCancel == null) {
                break missingId;
            }

            id = 2131362232;
            TextInputEditText pfInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (pfInput == null) {
                break missingId;
            }

            id = 2131362354;
            Group buttonOffGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (buttonOffGroup == null) {
                break missingId;
            }

            id = 2131362368;
            Group selectedDigitsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (selectedDigitsGroup == null) {
                break missingId;
            }

            id = 2131362421;
            // Looked up as a plain View, then wrapped at once by IncludedLayoutBinding.bind before
            // the remaining lookups run. That work is done even if a later view is missing and
            // nothing is returned.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            IncludedLayoutBinding headerBinding = IncludedLayoutBinding.bind(header);

            // Presence checks only, like the Barriers: an ImageView, two MaterialTextViews and a
            // LinearLayout must exist, but none is stored.
            id = 2131362458;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362488;
            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362503;
            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362531;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Ids are tried in ascending numeric order throughout, so when several views are
            // absent the error reports the lowest missing id.
            id = 2131362689;
            NeumorphCardView cardView = (NeumorphCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131362841;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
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

            id = 2131363085;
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

            id = 2131363142;
            MaterialTextView txtRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRate == null) {
                break missingId;
            }

            id = 2131363156;
            ScrollViewText scrollText = (ScrollViewText) ViewBindings.findChildViewById(rootView, id);
            if (scrollText == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the root is cast to LinearLayout
            // here, after all child checks pass.
            return new KeypadBinding((LinearLayout) rootView, button0, button1, button2, button3,
                    button4, button5, button6, button7, button8, button9, btnBetPredictCancel,
                    pfInput, buttonOffGroup, selectedDigitsGroup, headerBinding, cardView,
                    contentLayout, recyclerView, toolbar, txtGameName, txtGameOff, txtInfo,
                    txtRate, scrollText);
        }
        // Example: if the first Barrier is absent, id is still 2131361923, and getResourceName
        // gives that resource in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never see a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
