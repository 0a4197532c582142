/*
 * Holds the star bet form's views as public final fields, plus an optional IncludedLayoutBinding
 * for an included layout. The subclass finds the views and passes them by position to the single
 * constructor. That constructor gives the root to ViewDataBinding with no binding component and no
 * observed local fields, then copies each argument to the field of the same name. No argument is
 * checked, and no field changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.util.ScrollViewText;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base whose fields are set once from the subclass constructor.
 */
public abstract class StarBetFormBindingBase extends ViewDataBinding {
  /**
   * Filled from slot 17. It is typed as the Material subclass, so Material-only methods need no
   * further cast.
   */
  public final MaterialAutoCompleteTextView primaryDropdown;

  /**
   * A plain AutoCompleteTextView, unlike primaryDropdown, so the subclass casts its slot 21 to
   * this type.
   */
  public final AutoCompleteTextView secondaryDropdown;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  /**
   * Null when the subclass finds no view in the included layout's slot.
   */
  public final IncludedLayoutBinding includedHeader;

  public final RadioGroup radioGroup;

  public final RadioButton radioFirst;

  public final RadioButton radioSecond;

  public final RelativeLayout panelOne;

  public final RelativeLayout panelTwo;

  public final RelativeLayout panelThree;

  /**
   * Filled from slot 26. Any adapter or layout manager has to be set by the code that uses this
   * binding.
   */
  public final RecyclerView recyclerView;

  /**
   * StarBetFormBinding passes the root, slot 0, here.
   */
  public final RelativeLayout panelFour;

  /**
   * Filled from slot 3, the slot right after the included layout.
   */
  public final MaterialToolbar toolbar;

  /**
   * ScrollViewText is a view class from the app's own util package, filled from slot 5.
   */
  public final ScrollViewText scrollText;

  /**
   * labelOne, labelTwo and labelThree take slots 19, 15 and 10, in that order, not in slot order.
   */
  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  /**
   * Adjacent parameters of the same type, such as the four RelativeLayouts, compile if swapped, so
   * the subclass call must keep this order.
   */
  public StarBetFormBindingBase(View root,
      MaterialAutoCompleteTextView primaryDropdown,
      AutoCompleteTextView secondaryDropdown, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextInputEditText firstInput,
      TextInputEditText secondInput, IncludedLayoutBinding includedHeader,
      RadioGroup radioGroup, RadioButton radioFirst,
      RadioButton radioSecond, RelativeLayout panelOne,
      RelativeLayout panelTwo, RelativeLayout panelThree,
      RecyclerView recyclerView, RelativeLayout panelFour,
      MaterialToolbar toolbar, ScrollViewText scrollText,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    // A null binding component and a local field count of 0 mean no data object is observed, so
    // nothing here triggers a rebind by itself.
    super(null, root, 0);
    this.primaryDropdown = primaryDropdown;
    this.secondaryDropdown = secondaryDropdown;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.includedHeader = includedHeader;
    this.radioGroup = radioGroup;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.recyclerView = recyclerView;
    this.panelFour = panelFour;
    this.toolbar = toolbar;
    this.scrollText = scrollText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
