/*
 * Gives the withdraw layout's binding a 43-slot id map and a dirty flag on top of
 * WithdrawBindingBase. The constructor takes twenty-nine views that the caller has already found
 * and forwards them unchanged, so every field is set by the base class. hasPendingBindings returns
 * true while any bit of dirtyFlags is set. executeBindings writes no view and sets the flag back
 * to 0. Both methods hold the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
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

/**
 * Adds the slot map and dirty tracking. All view assignment is left to the base class.
 */
public final class WithdrawBinding extends WithdrawBindingBase {

    /**
     * Static, so every instance shares this one map, filled once in the static block when the
     * class initialises.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 and the constructor never sets it, so hasPendingBindings is false right after
     * construction.
     */
    public long dirtyFlags;


    /**
     * There are no variables to bind, so resetting the flags is the whole job. Afterwards
     * hasPendingBindings returns false until something sets a bit again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }



    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. The lock keeps this read consistent with writes made
        // under the same lock.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        // Slot numbers belong to one layout's map. An id can sit in a different slot in each map,
        // as the id at slot 1 here is at slot 2 in UpiPaymentBinding's map, so slots cannot be
        // copied between bindings.
        viewIds = new SparseIntArray();
        // Slots 1 to 43, one per id with no gaps, and slot 0 is kept out of the map. Each id may
        // appear only once, because a repeated put replaces the earlier slot.
        viewIds.put(2131362458, 1);
        viewIds.put(2131362464, 2);
        viewIds.put(2131362853, 3);
        viewIds.put(2131363254, 4);
        viewIds.put(2131363253, 5);
        viewIds.put(2131363242, 6);
        viewIds.put(2131362080, 7);
        viewIds.put(2131362693, 8);
        viewIds.put(2131362126, 9);
        viewIds.put(2131363163, 10);
        viewIds.put(2131362511, 11);
        viewIds.put(2131362513, 12);
        viewIds.put(2131362453, 13);
        viewIds.put(2131362491, 14);
        viewIds.put(2131363088, 15);
        viewIds.put(2131362507, 16);
        viewIds.put(2131362440, 17);
        viewIds.put(2131362512, 18);
        viewIds.put(2131362696, 19);
        viewIds.put(2131362247, 20);
        viewIds.put(2131362537, 21);
        viewIds.put(2131362566, 22);
        viewIds.put(2131363202, 23);
        viewIds.put(2131363198, 24);
        viewIds.put(2131362569, 25);
        viewIds.put(2131363226, 26);
        viewIds.put(2131363199, 27);
        viewIds.put(2131362570, 28);
        viewIds.put(2131363227, 29);
        viewIds.put(2131363200, 30);
        viewIds.put(2131362568, 31);
        viewIds.put(2131363212, 32);
        viewIds.put(2131363211, 33);
        viewIds.put(2131362821, 34);
        viewIds.put(2131363016, 35);
        viewIds.put(2131362845, 36);
        viewIds.put(2131362758, 37);
        viewIds.put(2131362000, 38);
        viewIds.put(2131362851, 39);
        viewIds.put(2131362971, 40);
        viewIds.put(2131362824, 41);
        viewIds.put(2131362873, 42);
        viewIds.put(2131362964, 43);
    }

    /**
     * Takes views already resolved by the caller instead of searching view for them. Each argument
     * must match its parameter type at compile time, and null arguments pass through unchecked.
     */
    public WithdrawBinding(View view, MaterialButton applyButton, TextInputEditText searchInput, ImageView icon, View divider, MaterialTextView titleText, MaterialTextView subtitleText, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, Spinner sortSpinner, View separator, RelativeLayout headerLayout, RecyclerView recyclerView, LinearLayout footerLayout, SwipeRefreshLayout refreshLayout, MaterialTextView emptyText, MaterialTextView countText, ImageView closeIcon, ImageView backIcon, ImageView menuIcon, TextView nameText, ImageView avatar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
        // Passes the root view and all twenty-nine views through, in the order the base
        // constructor expects.
        super(view, applyButton, searchInput, icon, divider, titleText, subtitleText, rowOne, rowTwo, rowThree, rowFour, sortSpinner, separator, headerLayout, recyclerView, footerLayout, refreshLayout, emptyText, countText, closeIcon, backIcon, menuIcon, nameText, avatar, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix);
    }

}
