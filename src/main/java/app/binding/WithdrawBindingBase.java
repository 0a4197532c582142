/*
 * Stores twenty-nine views of the withdraw layout as public final fields, all set by one
 * positional constructor. The root goes to ViewDataBinding with no binding component and no
 * observed fields, so nothing here starts a rebind. Each argument is copied to the field of the
 * same name without a null check, so a missing view gives a null field. Because every field is
 * final, the constructor is the only place a view can be attached, and callers read the fields
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings views as final fields, each set exactly once in the constructor.
 */
public abstract class WithdrawBindingBase extends ViewDataBinding {

    /**
     * Fields are declared in name order. The constructor assigns them in parameter order instead,
     * and each field still gets the argument with its own name.
     */
    public final ImageView backIcon;
    public final MaterialButton applyButton;
    public final ImageView closeIcon;
    public final MaterialTextView countText;
    public final MaterialTextView emptyText;
    public final LinearLayout footerLayout;
    /**
     * headerLayout, recyclerView, refreshLayout, searchInput, sortSpinner and applyButton each
     * have a type that no other parameter shares. Swapping one of them with another argument fails
     * to compile, unlike swaps within the MaterialTextView, TextView or ImageView runs.
     */
    public final RelativeLayout headerLayout;
    public final ImageView icon;
    public final LinearLayout rowFour;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final ImageView menuIcon;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextInputEditText searchInput;
    public final ImageView avatar;
    public final Spinner sortSpinner;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelSix;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final View separator;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final TextView nameText;
	/**
	 * Typed as plain View, so the constructor accepts any view here, and code using this field can
	 * rely only on View methods.
	 */
	public final View divider;

    /**
     * Arguments bind by position, not by the field order above. divider and separator are both
     * plain View, and the TextView and ImageView runs share types. A swapped pair therefore
     * compiles but binds the wrong view.
     */
    public WithdrawBindingBase(View view,
                         MaterialButton applyButton,
                         TextInputEditText searchInput,
                         ImageView icon,
                         View divider,
                         MaterialTextView titleText,
                         MaterialTextView subtitleText,
                         LinearLayout rowOne,
                         LinearLayout rowTwo,
                         LinearLayout rowThree,
                         LinearLayout rowFour,
                         Spinner sortSpinner,
                         View separator,
                         RelativeLayout headerLayout,
                         RecyclerView recyclerView,
                         LinearLayout footerLayout,
                         SwipeRefreshLayout refreshLayout,
                         MaterialTextView emptyText,
                         MaterialTextView countText,
                         ImageView closeIcon,
                         ImageView backIcon,
                         ImageView menuIcon,
                         TextView nameText,
                         ImageView avatar,
                         TextView labelOne,
                         TextView labelTwo,
                         TextView labelThree,
                         TextView labelFour,
                         TextView labelFive,
                         TextView labelSix) {
        // Always passes null and 0 to the parent along with the root view.
        super(null, view, 0);
        // Assignments follow the parameter list. Each final field must be assigned exactly once in
        // this constructor, so dropping or repeating a line fails to compile.
        this.applyButton = applyButton;
        this.searchInput = searchInput;
        this.icon = icon;
		this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.sortSpinner = sortSpinner;
        this.separator = separator;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.countText = countText;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        // nameText takes the first plain TextView. labelOne to labelSix take the next six in
        // order.
        this.nameText = nameText;
        // avatar is the only ImageView placed between nameText and labelOne, apart from the other
        // four ImageView parameters, so its position has to be kept when arguments are reordered.
        this.avatar = avatar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
		this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
