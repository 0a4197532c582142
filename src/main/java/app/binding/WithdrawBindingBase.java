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

    public final ImageView backIcon;
    public final MaterialButton applyButton;
    public final ImageView closeIcon;
    public final MaterialTextView countText;
    public final MaterialTextView emptyText;
    public final LinearLayout footerLayout;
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
	public final View divider;

    /**
     * Arguments bind by position, not by the field order above. divider and separator are both
     * plain View, and the TextView and ImageView runs share types. A swapped pair therefore
     * compiles but binds the wrong view.
     */
    public WithdrawBindingBase(View view,
                         MaterialButton materialButton,
                         TextInputEditText editText,
                         ImageView imageView,
                         View divider2,
                         MaterialTextView materialTextView,
                         MaterialTextView materialTextView2,
                         LinearLayout linearLayout,
                         LinearLayout linearLayout2,
                         LinearLayout linearLayout3,
                         LinearLayout linearLayout4,
                         Spinner spinner,
                         View view2,
                         RelativeLayout relativeLayout,
                         RecyclerView recyclerView,
                         LinearLayout linearLayout6,
                         SwipeRefreshLayout swipeRefreshLayout,
                         MaterialTextView materialTextView3,
                         MaterialTextView materialTextView4,
                         ImageView imageView2,
                         ImageView imageView3,
                         ImageView imageView4,
                         TextView textView,
                         ImageView imageView5,
                         TextView textView2,
                         TextView textView3,
                         TextView textView4,
                         TextView textView5,
                         TextView textView6,
                         TextView textView7) {
        // Always passes null and 0 to the parent along with the root view.
        super(null, view, 0);
        applyButton = materialButton;
        searchInput = editText;
        icon = imageView;
		// The parameter is named divider2 so it stays apart from the field.
		divider = divider2;
        titleText = materialTextView;
        subtitleText = materialTextView2;
        rowOne = linearLayout;
        rowTwo = linearLayout2;
        rowThree = linearLayout3;
        rowFour = linearLayout4;
        sortSpinner = spinner;
        separator = view2;
        headerLayout = relativeLayout;
        this.recyclerView = recyclerView;
        footerLayout = linearLayout6;
        refreshLayout = swipeRefreshLayout;
        emptyText = materialTextView3;
        countText = materialTextView4;
        closeIcon = imageView2;
        backIcon = imageView3;
        menuIcon = imageView4;
        // nameText takes the first plain TextView. labelOne to labelSix take the next six in
        // order.
        nameText = textView;
        avatar = imageView5;
        labelOne = textView2;
        labelTwo = textView3;
        labelThree = textView4;
        labelFour = textView5;
		labelFive = textView6;
        labelSix = textView7;
    }
}
