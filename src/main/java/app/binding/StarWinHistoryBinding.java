/*
 * Holds the win-history screen's views through its base class, and adds a static id-to-slot map
 * and a dirty flag. The constructor receives every view already found and passes each one to the
 * base class unchanged. executeBindings writes no view and only resets dirtyFlags.
 * hasPendingBindings reports whether dirtyFlags is nonzero, and both methods hold the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class StarWinHistoryBinding extends StarWinHistoryBindingBase {

    /**
     * Filled once in the static block when the class initialises, and shared by every instance.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 and the constructor never sets it, so hasPendingBindings reports false until a
     * bit is set elsewhere.
     */
    public long dirtyFlags;


    /**
     * There are no variables to bind, so resetting the flags is the whole job.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }



    /**
     * The lock keeps this read in step with the reset in executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 12, one per id with no gaps. Slot 0 is outside this map.
        viewIds.put(2131362748, 1);
        viewIds.put(2131362458, 2);
        viewIds.put(2131362464, 3);
        viewIds.put(2131362971, 4);
        viewIds.put(2131362823, 5);
        viewIds.put(2131362195, 6);
        viewIds.put(2131362824, 7);
        viewIds.put(2131362196, 8);
        viewIds.put(2131362667, 9);
        viewIds.put(2131362018, 10);
        viewIds.put(2131362871, 11);
        viewIds.put(2131362964, 12);
    }

    /**
     * Arguments reach the base class in the same order. Several share a type, so a swapped pair
     * still compiles.
     */
    public StarWinHistoryBinding(View view, MaterialButton filterButton, MaterialTextView fromDateText, MaterialTextView toDateText, ImageView backIcon, RecyclerView recyclerView, RelativeLayout rootLayout, ImageView noDataImage, SwipeRefreshLayout refreshLayout) {
        super(view, filterButton, fromDateText, toDateText, backIcon, recyclerView, rootLayout, noDataImage, refreshLayout);
    }

}
