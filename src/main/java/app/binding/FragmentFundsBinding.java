/*
 * Plain holder with no lookup or checks: the constructor stores a root LinearLayout and seven
 * further LinearLayouts in final fields, in argument order.
 */
package app.binding;

import android.widget.LinearLayout;

/** View binding of the funds menu (layout 0x7f0d008d): its seven tiles, first to seventh. */
public final class FragmentFundsBinding {
    public final LinearLayout root;
    public final LinearLayout firstItem;
    public final LinearLayout secondItem;
    public final LinearLayout thirdItem;
    public final LinearLayout fourthItem;
    public final LinearLayout fifthItem;
    public final LinearLayout sixthItem;
    public final LinearLayout seventhItem;

    /**
     * All eight parameters share one type, so the compiler cannot catch a swapped pair; the order
     * passed is the only thing that decides which tile each field holds.
     */
    public FragmentFundsBinding(LinearLayout root, LinearLayout firstItem, LinearLayout secondItem, LinearLayout thirdItem,
                                LinearLayout fourthItem, LinearLayout fifthItem, LinearLayout sixthItem, LinearLayout seventhItem) {
        this.root = root;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
    }
}
