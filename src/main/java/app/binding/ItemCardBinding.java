/*
 * Binds the item card layout: mapBindings fills a 13-slot array using the id table, the
 * constructor passes eleven of those views to the base class, and dirtyFlags records whether a
 * rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;

import soup.neumorphism.NeumorphCardView;

public final class ItemCardBinding extends ItemCardBaseBinding {
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    // The ids fill slots 1 to 12, and slot 0 holds the root LinearLayout, so the array passed to
    // mapBindings has 13 slots.
    idToIndex.put(2131362809, 1);
    idToIndex.put(2131362810, 2);
    idToIndex.put(2131363180, 3);
    idToIndex.put(2131363190, 4);
    idToIndex.put(2131363243, 5);
    idToIndex.put(2131362405, 6);
    idToIndex.put(2131362846, 7);
    idToIndex.put(2131363208, 8);
    idToIndex.put(2131363204, 9);
    idToIndex.put(2131363228, 10);
    idToIndex.put(2131363244, 11);
    idToIndex.put(2131362406, 12);
  }

  public long dirtyFlags = -1;

  public ItemCardBinding(View root) {
    this(root, mapBindings(root, 13, idToIndex));
  }

  private ItemCardBinding(View root, Object[] bindings) {
    // Arguments do not follow slot order: the images come from slots 6 and 12, the cards from
    // slots 2 and 7, and seven text views follow.
    super(root, (ImageView) bindings[6], (ImageView) bindings[12], (NeumorphCardView) bindings[2], (NeumorphCardView) bindings[7], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[10], (MaterialTextView) bindings[5], (MaterialTextView) bindings[11]);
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
      // Clearing the flag is the whole binding step, because this layout binds no variables.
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
