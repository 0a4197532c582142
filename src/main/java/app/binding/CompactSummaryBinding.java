/*
 * Binds the compact summary layout by looking up its views once through a static id-to-slot table,
 * passing four of them to the base class, and tracking one pending rebind in dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CompactSummaryBinding extends CompactSummaryBaseBinding {
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    // Slot 0 is not listed here, because mapBindings puts the root layout there, and the
    // constructor casts that slot to LinearLayout.
    idToIndex.put(2131362821, 1);
    idToIndex.put(2131363245, 2);
    idToIndex.put(2131363205, 3);
    idToIndex.put(2131363221, 4);
    idToIndex.put(2131362851, 5);
  }

  public long dirtyFlags = -1;

  public CompactSummaryBinding(View root) {
    this(root, mapBindings(root, 6, idToIndex));
  }

  private CompactSummaryBinding(View root, Object[] bindings) {
    // Slots do not follow argument order: slot 3 becomes labelFirst, 4 becomes labelSecond, 2
    // becomes labelThird and 5 becomes headerView.
    super(root, (View) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    // Cast only to check the view type; no field holds this view
    RelativeLayout headerLayout = (RelativeLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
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
