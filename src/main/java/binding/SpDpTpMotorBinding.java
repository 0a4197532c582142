/*
 * Bundles the SP/DP/TP motor screen's views into final fields so the activity reaches them without
 * repeated lookups. It finds nothing itself: the caller looks each view up and passes it in, and
 * the constructor copies each argument unchanged into the field of the same name, null included.
 * Showing or hiding groupFirst or groupSecond changes every view it references at once, as
 * ConstraintLayout groups do.
 */
package binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IncludedLayoutBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

/** The views of the SP/DP/TP motor screen (layout 0x7f0d004a), found by SpDpTpMotorActivity. */
public final class SpDpTpMotorBinding {
    public final LinearLayout root;
    public final MaterialAutoCompleteTextView dropdown;
    /**
     * The two buttons share a type, so actionButton must come before secondaryActionButton in the
     * arguments.
     */
    public final MaterialButton actionButton;
    public final MaterialButton secondaryActionButton;
    /**
     * Arguments are positional and many share a type, so swapping checkBoxFirst and checkBoxThird
     * compiles and binds the wrong box; the parameter order here is third, first, second.
     */
    public final MaterialCheckBox checkBoxThird;
    public final MaterialCheckBox checkBoxFirst;
    public final MaterialCheckBox checkBoxSecond;
    public final TextInputEditText amountInput;
    /**
     * groupFirst comes before groupSecond in the arguments; swapping them swaps which views each
     * one toggles.
     */
    public final Group groupFirst;
    public final Group groupSecond;
    public final IncludedLayoutBinding totalLayout;
    public final NeumorphCardView cardView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * The four MaterialTextView parameters also come in a row of one type; keep countText,
     * labelText, timeText and totalPointsText in this order.
     */
    public final MaterialTextView countText;
    public final MaterialTextView labelText;
    public final MaterialTextView timeText;
    public final MaterialTextView totalPointsText;
    public final ScrollViewText titleText;

    public SpDpTpMotorBinding(LinearLayout root, MaterialAutoCompleteTextView dropdown, MaterialButton actionButton,
            MaterialButton secondaryActionButton, MaterialCheckBox checkBoxThird, MaterialCheckBox checkBoxFirst,
            MaterialCheckBox checkBoxSecond, TextInputEditText amountInput, Group groupFirst, Group groupSecond,
            IncludedLayoutBinding totalLayout, NeumorphCardView cardView, RecyclerView recyclerView,
            MaterialToolbar toolbar, MaterialTextView countText, MaterialTextView labelText, MaterialTextView timeText,
            MaterialTextView totalPointsText, ScrollViewText titleText) {
        this.root = root;
        this.dropdown = dropdown;
        this.actionButton = actionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.amountInput = amountInput;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.totalLayout = totalLayout;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.countText = countText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.totalPointsText = totalPointsText;
        this.titleText = titleText;
    }
}
