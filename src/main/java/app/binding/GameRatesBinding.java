/*
 * Concrete binding for the game-rates layout, built from a root layout and thirteen TextViews that
 * all go to the base class. A static map gives view ids the slot numbers 1 to 38, and a public
 * dirtyFlags long records pending work. executeBindings and hasPendingBindings both lock on the
 * instance, so a clear and a read never interleave; since executeBindings sets no view values,
 * clearing the flag is all a rebind does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Adds the slot map and dirty tracking. All views are stored by the base class.
 */
public final class GameRatesBinding extends GameRatesBindingBase {

    /**
     * Created once when the class loads and shared by every instance; this class writes it but
     * never reads it.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 and the constructor never sets it.
     */
    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    /**
     * Returns true for any nonzero bit; since the field starts at 0 and this class only ever
     * clears it, the answer stays false unless other code sets a bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        // Slots run 1 to 38 with no gaps, so an array indexed by them needs 39 entries with slot 0
        // outside the map. Each id may appear only once, because put replaces an existing key.
        viewIds.put(2131362748, 1);
        viewIds.put(2131362434, 2);
        viewIds.put(2131363108, 3);
        viewIds.put(2131363009, 4);
        viewIds.put(2131362823, 5);
        viewIds.put(2131363042, 6);
        // For example, viewIds.get(2131362824) returns 7, while an id not put here returns
        // SparseIntArray's default of 0, a value no slot in this map uses.
        viewIds.put(2131362824, 7);
        viewIds.put(2131363043, 8);
        viewIds.put(2131363022, 9);
        viewIds.put(2131363044, 10);
        viewIds.put(2131362825, 11);
        viewIds.put(2131363045, 12);
        viewIds.put(2131362826, 13);
        viewIds.put(2131363046, 14);
        viewIds.put(2131362827, 15);
        viewIds.put(2131363047, 16);
        viewIds.put(2131362828, 17);
        viewIds.put(2131363048, 18);
        viewIds.put(2131362829, 19);
        viewIds.put(2131363049, 20);
        viewIds.put(2131362830, 21);
        viewIds.put(2131363050, 22);
        viewIds.put(2131362831, 23);
        viewIds.put(2131363051, 24);
        viewIds.put(2131362951, 25);
        viewIds.put(2131361806, 26);
        viewIds.put(2131363236, 27);
        viewIds.put(2131361807, 28);
        viewIds.put(2131363237, 29);
        viewIds.put(2131361808, 30);
        viewIds.put(2131363238, 31);
        viewIds.put(2131361809, 32);
        viewIds.put(2131363239, 33);
        viewIds.put(2131362328, 34);
        viewIds.put(2131361810, 35);
        viewIds.put(2131363121, 36);
        viewIds.put(2131363122, 37);
        viewIds.put(2131363123, 38);
    }

    public GameRatesBinding(View view, RelativeLayout rootLayout, TextView rateText1, TextView rateText2, TextView rateText3, TextView rateText4, TextView rateText5, TextView rateText6, TextView rateText7, TextView rateText8, TextView rateText9, TextView rateText10, TextView rateText11, TextView rateText12, TextView rateText13) {
        // The layout and thirteen TextViews go to the base in the order received. The TextViews
        // share a type, so a swap still compiles.
        super(view, rootLayout, rateText1, rateText2, rateText3, rateText4, rateText5, rateText6, rateText7, rateText8, rateText9, rateText10, rateText11, rateText12, rateText13);
    }
}
