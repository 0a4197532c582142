/*
 * Binds the contact-us screen's views. mapBindings fills a 19-slot array through idToIndex, and
 * twelve slots go to ContactUsBindingBase while six more are only type-checked. The root's tag is
 * cleared before this binding is stored as the root tag. With no binding variables, the one
 * scheduled rebind just clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Slot 0, the root LinearLayout, has no key in idToIndex. Slots 1 to 18 come from the map below.
 */
public final class ContactUsBinding extends ContactUsBindingBase {
  /**
   * View id to slot, 1 through 18, filled once by the static block when the class loads.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(2131362748, 1);
    idToIndex.put(2131362458, 2);
    idToIndex.put(2131362464, 3);
    idToIndex.put(2131362848, 4);
    idToIndex.put(2131363219, 5);
    idToIndex.put(2131362852, 6);
    idToIndex.put(2131363252, 7);
    idToIndex.put(2131363011, 8);
    idToIndex.put(2131362847, 9);
    idToIndex.put(2131363012, 10);
    idToIndex.put(2131363220, 11);
    idToIndex.put(2131363013, 12);
    idToIndex.put(2131363235, 13);
    idToIndex.put(2131362416, 14);
    idToIndex.put(2131362414, 15);
    idToIndex.put(2131362412, 16);
    idToIndex.put(2131362415, 17);
    idToIndex.put(2131362413, 18);
  }

  /**
   * Replaced by 1 in the constructor once the super call returns.
   */
  public long dirtyFlags = -1;

  /**
   * A null slot 0 throws NullPointerException when its tag is cleared; any other missing view just
   * arrives as null.
   */
  public ContactUsBinding(View root) {
    // 19 is the highest slot, 18, plus one.
    this(root, mapBindings(root, 19, idToIndex));
  }

  /**
   * The twelve passed slots are six ImageViews from 16, 18, 15, 17, 14 and 2, a RelativeLayout
   * from 9, LinearLayouts from 4 and 6, TextViews from 5 and 11, and a MaterialTextView from 7.
   */
  private ContactUsBinding(View root, Object[] bindings) {
    // Slot order does not follow field order. Slots 1, 3, 8, 10, 12 and 13 are only cast below and
    // never stored.
    super(root, (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[14], (ImageView) bindings[2], (RelativeLayout) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[11], (MaterialTextView) bindings[7]);
    // Casts only to check the view types; no field holds these views
    ImageView sideIcon = (ImageView) bindings[3];
    LinearLayout headerLayout = (LinearLayout) bindings[1];
    TextView firstValueText = (TextView) bindings[8];
    TextView secondValueText = (TextView) bindings[10];
    TextView thirdValueText = (TextView) bindings[12];
    TextView footerText = (TextView) bindings[13];
    ((LinearLayout) bindings[0]).setTag(null);
    // Every cast above must succeed before this runs.
    setRootTag(root);
    // Same lock as executeBindings and hasPendingBindings.
    synchronized(this) {
      // Marks one pending bind for requestRebind.
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, so hasPendingBindings stays true until that pass runs.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Clears the flags without writing any view.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Nothing sets a bit after executeBindings, so this is true only before the first pass.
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
