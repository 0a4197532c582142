/*
 * Binds the bet form's inflated views. The public constructor has mapBindings fill a 29-slot array
 * through idToIndex. The private one casts twenty slots into BetFormBindingBase and wraps slot 2
 * in its own IncludedLayoutBinding. It also type-checks eight more slots it keeps no field for,
 * clears the tags of slots 0 and 1, and marks one rebind. With no binding variables, that rebind
 * only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.selnevo.kalyan.online.util.ScrollViewText;

import soup.neumorphism.NeumorphCardView;

/**
 * The map starts at slot 2, so slots 0 and 1 have no key. Both are dereferenced below, so a null
 * in either throws NullPointerException.
 */
public final class BetFormBinding extends BetFormBindingBase {
  /**
   * Maps each view id to its slot, 2 through 28, and is filled once by the static block when the
   * class loads.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(2131362421, 2);
    idToIndex.put(2131362963, 3);
    idToIndex.put(2131362458, 4);
    idToIndex.put(2131363156, 5);
    idToIndex.put(2131362713, 6);
    idToIndex.put(2131362823, 7);
    idToIndex.put(2131362825, 8);
    idToIndex.put(2131362193, 9);
    idToIndex.put(2131363234, 10);
    idToIndex.put(2131362849, 11);
    idToIndex.put(2131362785, 12);
    idToIndex.put(2131362788, 13);
    idToIndex.put(2131362787, 14);
    idToIndex.put(2131363224, 15);
    idToIndex.put(2131362827, 16);
    idToIndex.put(2131361904, 17);
    idToIndex.put(2131362194, 18);
    idToIndex.put(2131363203, 19);
    idToIndex.put(2131362843, 20);
    idToIndex.put(2131361905, 21);
    idToIndex.put(2131363014, 22);
    idToIndex.put(2131362845, 23);
    idToIndex.put(2131362192, 24);
    idToIndex.put(2131362018, 25);
    idToIndex.put(2131362870, 26);
    idToIndex.put(2131362842, 27);
    idToIndex.put(2131362019, 28);
  }

  /**
   * Any nonzero value means a bind is pending. After this initializer, only the constructor and
   * executeBindings change it.
   */
  public long dirtyFlags = -1;

  public BetFormBinding(View root) {
    // 29 is the highest slot, 28, plus one.
    this(root, mapBindings(root, 29, idToIndex));
  }

  /**
   * Reads each view from a fixed slot, so renumbering idToIndex without changing the indexes here
   * binds the wrong views or throws ClassCastException.
   */
  private BetFormBinding(View root, Object[] bindings) {
    // Slot 0, the root RelativeLayout, also becomes panelThree. The included layout at slot 2 may
    // be absent, giving a null includedHeader.
    super(root, (MaterialAutoCompleteTextView) bindings[17], (MaterialAutoCompleteTextView) bindings[21], (MaterialButton) bindings[25], (MaterialButton) bindings[28], (TextInputEditText) bindings[24], (TextInputEditText) bindings[9], bindings[2] != null ? IncludedLayoutBinding.bind((View) bindings[2]) : null, (RadioGroup) bindings[12], (RadioButton) bindings[14], (RadioButton) bindings[13], (RelativeLayout) bindings[27], (NeumorphCardView) bindings[20], (RelativeLayout) bindings[11], (RecyclerView) bindings[26], (RelativeLayout) bindings[0], (MaterialToolbar) bindings[3], (ScrollViewText) bindings[5], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[10]);
    // Casts only to check the view types; no field holds these views
    TextInputEditText thirdInput = (TextInputEditText) bindings[18];
    // Like thirdInput, these views are cast to confirm their type but never stored.
    ImageView headerIcon = (ImageView) bindings[4];
    NestedScrollView scrollView = (NestedScrollView) bindings[6];
    LinearLayout formLayout = (LinearLayout) bindings[7];
    NeumorphCardView firstCard = (NeumorphCardView) bindings[8];
    NeumorphCardView secondCard = (NeumorphCardView) bindings[16];
    NeumorphCardView thirdCard = (NeumorphCardView) bindings[23];
    TextView extraLabel = (TextView) bindings[22];
    ((LinearLayout) bindings[1]).setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Runs only after every cast has passed.
    setRootTag(root);
    // Same monitor as executeBindings and hasPendingBindings, which reset and read the flag.
    synchronized(this) {
      // Replaces the initial -1 with a single pending bit.
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than calling it, so hasPendingBindings stays true until
    // that pass runs.
    requestRebind();
  }

  /**
   * Invoked by the framework when the requested rebind fires, or through executePendingBindings.
   */
  @Override
  public final void executeBindings() {
    // Clears the flags without writing any view.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * True only between construction and the first executeBindings, since nothing else sets a bit.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
