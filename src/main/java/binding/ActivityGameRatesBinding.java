/*
 * Fills ActivityGameRateBinding's back button and three row layouts from activity_game_rates,
 * keeping only the data-binding dirty state.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.ActivityGameRateBinding;

import com.selnevo.kalyan.online.R;

/**
 * Binding that the mapper builds for activity_game_rates. Slot 0 is the root.
 */
public final class ActivityGameRatesBinding extends ActivityGameRateBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // For example, the view with id game_rates_third goes to slot 4 and is passed as the last
        // LinearLayout.
        viewIds.put(R.id.game_rates_back, 1);
        viewIds.put(R.id.game_rates_first, 2);
        viewIds.put(R.id.game_rates_second, 3);
        viewIds.put(R.id.game_rates_third, 4);
    }

    public long dirtyFlags = -1;

    public ActivityGameRatesBinding(View root) {
        // Five slots hold the root plus four ids; a view the layout lacks yields a null field.
        this(root, mapBindings(root, 5, viewIds));
    }

    private ActivityGameRatesBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The binding stays dirty until the scheduled rebind runs, so hasPendingBindings is true
        // until then.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so a rebind does nothing but clear the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
