/*
 * Binds the wide summary layout: a static table gives mapBindings the slot for each view id, four
 * labels go to the base class, and dirtyFlags marks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class WideSummaryBinding extends WideSummaryBaseBinding {
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(2131362821, 1);
    idToIndex.put(2131363245, 2);
    idToIndex.put(2131363205, 3);
    idToIndex.put(2131363201, 4);
    idToIndex.put(2131363253, 5);
    idToIndex.put(2131362851, 6);
  }

  public long dirtyFlags = -1;

  public WideSummaryBinding(View root) {
    this(root, mapBindings(root, 7, idToIndex));
  }

  private WideSummaryBinding(View root, Object[] bindings) {
    // Labels are taken out of slot order: slot 4 is labelFirst, 3 is labelSecond, 2 is labelThird
    // and 5 is labelFourth.
    super(root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
    // Casts only to check the view types; no field holds these views
    RelativeLayout headerLayout = (RelativeLayout) bindings[1];
    RelativeLayout footerLayout = (RelativeLayout) bindings[6];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Setting the flag before requestRebind makes hasPendingBindings report true until
      // executeBindings runs and resets it to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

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
