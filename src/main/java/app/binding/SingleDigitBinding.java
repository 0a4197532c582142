/*
 * Holds the views of the single digit screen and exposes them under screen names through the
 * getters at the end. inflate inflates the layout, looks up every required view by id, throws on
 * the first absent one, and passes the views to the third constructor. That constructor stores the
 * ten digit inputs, in digit order, in fields named for other widgets: inputField, editField,
 * dividerTop, dividerBottom, cancelButton, titleText, subtitleText, hintText, cardContainer and
 * listContainer. The getters read that mapping back and cast each field to the type the third
 * constructor stored. The first two constructors put other widget types in several of those
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

/**
 * Plain holder of views with no base class and no dirty flags. Each constructor passes different
 * widget types for several of the same fields. Every argument is stored as passed, null included.
 */
public final class SingleDigitBinding {
  /**
   * Every constructor passes a MaterialButton here, and inflate fills it from btnSubmit.
   */
  public final MaterialButton confirmButton;

  /**
   * Typed as TextView so it can hold either the MaterialButton or the TextInputEditText the
   * constructors pass.
   */
  public final TextView cancelButton;

  /**
   * TextView fits the MaterialCheckBox, MaterialAutoCompleteTextView and TextInputEditText passed
   * here, and the same holds for the next two fields.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  /**
   * Every constructor passes a TextInputEditText here, and in inflate's binding it is digit 0.
   */
  public final TextInputEditText inputField;

  /**
   * EditText because one constructor passes a MaterialAutoCompleteTextView and the others a
   * TextInputEditText.
   */
  public final EditText editField;

  /**
   * Only View fits both the TextInputEditText and the LinearLayout passed here, and dividerBottom
   * takes the same mix.
   */
  public final View dividerTop;

  public final View dividerBottom;

  /**
   * inflate fills groupA from groupBids and groupB from groupTotal.
   */
  public final Group groupA;

  public final Group groupB;

  /**
   * A nested binding rather than a view. inflate builds it from the walletLayout view.
   */
  public final IncludedLayoutBinding includedHeader;

  /**
   * View because callers pass a NeumorphCardView or a TextInputEditText. listContainer likewise
   * takes a RecyclerView or a TextInputEditText.
   */
  public final View cardContainer;

  public final View listContainer;

  public final MaterialToolbar toolbar;

  /**
   * In inflate's binding, labelOne, labelTwo and labelThree hold the bid count, the game name and
   * the session.
   */
  public final MaterialTextView labelOne;

  public final MaterialTextView labelTwo;

  /**
   * Holds a Spinner from the first constructor and a MaterialTextView from the others, so check
   * the type before casting.
   */
  public final View spinnerView;

  public final MaterialTextView labelThree;

  /**
   * inflate fills this from txtTitle.
   */
  public final ScrollViewText scrollText;

  /**
   * The inflated root. inflate casts it, so the layout's root must be a LinearLayout.
   */
  public final LinearLayout rootLayout;

  /**
   * The three label fields take MaterialCheckBox views here, and both dividers take text inputs.
   */
  public SingleDigitBinding(LinearLayout rootView, MaterialButton confirmButton,
      MaterialButton cancelButton, MaterialCheckBox titleText,
      MaterialCheckBox subtitleText, MaterialCheckBox hintText,
      TextInputEditText inputField, TextInputEditText editField,
      TextInputEditText dividerTop, TextInputEditText dividerBottom, Group groupA,
      Group groupB, IncludedLayoutBinding includedHeader,
      NeumorphCardView cardContainer, RecyclerView listContainer, MaterialToolbar toolbar,
      MaterialTextView labelOne, MaterialTextView labelTwo,
      Spinner spinnerView, MaterialTextView labelThree,
      ScrollViewText scrollText) {
    this.rootLayout = rootView;
    this.confirmButton = confirmButton;
    // This constructor stores a MaterialButton here, while getEditDigit4 casts this field to
    // EditText.
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.inputField = inputField;
    this.editField = editField;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.groupA = groupA;
    this.groupB = groupB;
    this.includedHeader = includedHeader;
    this.cardContainer = cardContainer;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    // A Spinner goes into spinnerView here, while getTxtTotalPoints casts the field to
    // MaterialTextView.
    this.spinnerView = spinnerView;
    this.labelThree = labelThree;
    this.scrollText = scrollText;
  }

  /**
   * Argument order differs from the other constructors. Several parameters share a type, so a
   * swapped call still compiles.
   */
  public SingleDigitBinding(LinearLayout rootView,
      MaterialAutoCompleteTextView titleText,
      MaterialAutoCompleteTextView subtitleText,
      MaterialAutoCompleteTextView hintText,
      MaterialAutoCompleteTextView editField, MaterialButton confirmButton,
      MaterialButton cancelButton, TextInputEditText inputField,
      Group groupA, Group groupB, IncludedLayoutBinding includedHeader,
      LinearLayout dividerTop, LinearLayout dividerBottom,
      NeumorphCardView cardContainer, RecyclerView listContainer,
      MaterialToolbar toolbar, MaterialTextView labelOne,
      MaterialTextView labelTwo, MaterialTextView labelThree,
      MaterialTextView spinnerView, ScrollViewText scrollText) {
    this.rootLayout = rootView;
    // Assignments follow this constructor's own parameter list rather than the field order. The
    // result is the same because each line writes a distinct field.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.editField = editField;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.groupA = groupA;
    this.groupB = groupB;
    this.includedHeader = includedHeader;
    // LinearLayouts go into both dividers here, while getEditDigit2 and getEditDigit3 cast them to
    // EditText.
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.cardContainer = cardContainer;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.spinnerView = spinnerView;
    this.scrollText = scrollText;
  }

  /**
   * Most text fields and both containers receive TextInputEditText views here.
   */
  public SingleDigitBinding(LinearLayout rootView, MaterialButton confirmButton,
      TextInputEditText inputField, TextInputEditText editField,
      TextInputEditText dividerTop, TextInputEditText dividerBottom,
      TextInputEditText cancelButton, TextInputEditText titleText,
      TextInputEditText subtitleText, TextInputEditText hintText,
      TextInputEditText cardContainer, TextInputEditText listContainer,
      Group groupA, Group groupB, IncludedLayoutBinding includedHeader,
      MaterialToolbar toolbar, MaterialTextView labelOne,
      MaterialTextView labelTwo, MaterialTextView labelThree,
      MaterialTextView spinnerView, ScrollViewText scrollText) {
    this.rootLayout = rootView;
    this.confirmButton = confirmButton;
    // The parameters from inputField to listContainer run in digit order 0 to 9, matching the
    // order in which inflate passes digits[0] to digits[9].
    this.inputField = inputField;
    this.editField = editField;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    // cardContainer and listContainer hold digits 8 and 9 as text inputs, not as containers.
    this.cardContainer = cardContainer;
    this.listContainer = listContainer;
    this.groupA = groupA;
    this.groupB = groupB;
    this.includedHeader = includedHeader;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    // spinnerView receives the total points label here, and getTxtTotalPoints reads it back.
    this.spinnerView = spinnerView;
    this.scrollText = scrollText;
  }

  /**
   * The single digit screen (layout activity_single_digit), built through the third constructor:
   * its ten points fields in keypad order, submit button, bid count and total, wallet header and
   * session label.
   */
  public static SingleDigitBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root stands alone until something attaches
    // it.
    View root = inflater.inflate(R.layout.activity_single_digit, null, false);
    // Index i holds the id of digit i. Keeping this order makes digits[i] the input for digit i.
    int[] ids = {R.id.editDigit0, R.id.editDigit1, R.id.editDigit2, R.id.editDigit3, R.id.editDigit4,
        R.id.editDigit5, R.id.editDigit6, R.id.editDigit7, R.id.editDigit8, R.id.editDigit9};
    TextInputEditText[] digits = new TextInputEditText[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws on the first missing digit, and later ids are not looked up.
      digits[i] = required(root, ids[i]);
    }
    // The argument order matches the third constructor: button, ten digits, two groups, wallet
    // binding, toolbar, then the labels. txtTotalPoints goes into the spinnerView parameter and
    // txtTitle into scrollText.
    return new SingleDigitBinding((LinearLayout) root, required(root, R.id.btnSubmit), digits[0], digits[1], digits[2],
        digits[3], digits[4], digits[5], digits[6], digits[7], digits[8], digits[9], required(root, R.id.groupBids),
        required(root, R.id.groupTotal), IncludedLayoutBinding.bind(required(root, R.id.walletLayout)),
        required(root, R.id.toolbar), required(root, R.id.txtBidCount), required(root, R.id.txtGameName),
        required(root, R.id.txtSession), required(root, R.id.txtTotalPoints), required(root, R.id.txtTitle));
  }

  /**
   * T is inferred from where the result is used. A view of another class with this id therefore
   * fails with ClassCastException at the call site rather than here.
   */
  private static <T extends View> T required(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // The numeric id is turned into its resource name, so the message names the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

  // The names the single digit screen reads these views by (third constructor's layout).
  public LinearLayout getRoot() { return rootLayout; }
  public MaterialButton getBtnSubmit() { return confirmButton; }
  public EditText getEditDigit0() { return inputField; }
  public EditText getEditDigit1() { return editField; }
  /**
   * The casts hold when the field contains an EditText, as the third constructor and inflate store
   * it. A binding built by the first or second constructor can fail some of these casts.
   */
  public EditText getEditDigit2() { return (EditText) dividerTop; }
  public EditText getEditDigit3() { return (EditText) dividerBottom; }
  public EditText getEditDigit4() { return (EditText) cancelButton; }
  public EditText getEditDigit5() { return (EditText) titleText; }
  public EditText getEditDigit6() { return (EditText) subtitleText; }
  public EditText getEditDigit7() { return (EditText) hintText; }
  /**
   * Digits 8 and 9 come from fields typed View, hence the casts.
   */
  public EditText getEditDigit8() { return (EditText) cardContainer; }
  public EditText getEditDigit9() { return (EditText) listContainer; }
  public Group getGroupBids() { return groupA; }
  public Group getGroupTotal() { return groupB; }
  /**
   * Returns the nested binding, not a view.
   */
  public IncludedLayoutBinding getWalletLayout() { return includedHeader; }
  public MaterialTextView getTxtBidCount() { return labelOne; }
  public MaterialTextView getTxtGameName() { return labelTwo; }
  public MaterialTextView getTxtSession() { return labelThree; }
  /**
   * The total points label comes from spinnerView, where the third constructor stores it.
   */
  public MaterialTextView getTxtTotalPoints() { return (MaterialTextView) spinnerView; }
  /**
   * txtTitle is the scrollText field.
   */
  public ScrollViewText getTxtTitle() { return scrollText; }
}
