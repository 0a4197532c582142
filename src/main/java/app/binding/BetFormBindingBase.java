/*
 * Abstract holder for the bet form's twenty views and its included header binding. All are public
 * final fields, set once by the subclass through the constructor and read directly by screen code.
 * The slot each one comes from is fixed in BetFormBinding's super call, so the comments below name
 * those slots.
 */
package app.binding;

import android.view.View;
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
import soup.neumorphism.NeumorphCardView;

/**
 * Abstract base whose subclass constructors resolve each view and pass it in. The fields are set
 * once and never reassigned.
 */
public abstract class BetFormBindingBase extends ViewDataBinding {
  /**
   * From BetFormBinding slot 17; secondaryDropdown comes from slot 21.
   */
  public final MaterialAutoCompleteTextView primaryDropdown;

  public final MaterialAutoCompleteTextView secondaryDropdown;

  /**
   * primaryButton comes from slot 25 and secondaryButton from slot 28.
   */
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  /**
   * firstInput comes from slot 24 but secondInput from slot 9, so slot order runs opposite to the
   * names.
   */
  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  /**
   * Null when the subclass finds no view in the included layout's slot, so check before use.
   */
  public final IncludedLayoutBinding includedHeader;

  /**
   * radioGroup comes from slot 12, radioFirst from 14 and radioSecond from 13.
   */
  public final RadioGroup radioGroup;

  public final RadioButton radioFirst;

  public final RadioButton radioSecond;

  /**
   * panelOne comes from slot 27, cardView from 20 and panelTwo from 11.
   */
  public final RelativeLayout panelOne;

  /**
   * A NeumorphCardView here, where the wide base keeps a RelativeLayout in the same position.
   */
  public final NeumorphCardView cardView;

  public final RelativeLayout panelTwo;

  /**
   * From slot 26.
   */
  public final RecyclerView recyclerView;

  /**
   * BetFormBinding passes the root itself, slot 0, here.
   */
  public final RelativeLayout panelThree;

  /**
   * toolbar comes from slot 3 and scrollText from slot 5.
   */
  public final MaterialToolbar toolbar;

  public final ScrollViewText scrollText;

  /**
   * labelOne, labelTwo and labelThree come from slots 19, 15 and 10.
   */
  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  /**
   * Adjacent parameters of the same type would compile if swapped, so the subclass call must keep
   * this exact order. These are the two dropdowns, two buttons, two inputs and three labels.
   */
  public BetFormBindingBase(View root,
      MaterialAutoCompleteTextView primaryDropdown,
      MaterialAutoCompleteTextView secondaryDropdown,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      TextInputEditText firstInput, TextInputEditText secondInput,
      IncludedLayoutBinding includedHeader, RadioGroup radioGroup,
      RadioButton radioFirst, RadioButton radioSecond,
      RelativeLayout panelOne, NeumorphCardView cardView,
      RelativeLayout panelTwo, RecyclerView recyclerView,
      RelativeLayout panelThree, MaterialToolbar toolbar,
      ScrollViewText scrollText, TextView labelOne, TextView labelTwo,
      TextView labelThree) {
    // No binding component and no observed fields, so the base tracks nothing here. The fields
    // below are assigned after this call with no null checks.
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
    this.cardView = cardView;
    this.panelTwo = panelTwo;
    this.recyclerView = recyclerView;
    this.panelThree = panelThree;
    this.toolbar = toolbar;
    this.scrollText = scrollText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
