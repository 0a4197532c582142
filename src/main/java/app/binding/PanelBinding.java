/*
 * Holds six view references for one panel layout, each set once by the constructor and exposed as
 * a final public field, so callers reach the switch, image, both side panels and the list
 * directly.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class PanelBinding {
    public final ImageView imageView;
    public final LinearLayout leftPanel;
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout rightPanel;
    public final SwitchCompat switchView;

    /**
     * Assigns each argument to its matching field without checks, so a null view passed here stays
     * null in the binding.
     */
    public PanelBinding(LinearLayout root, SwitchCompat switchView, ImageView imageView, LinearLayout leftPanel, LinearLayout rightPanel, RecyclerView recyclerView) {
        this.root = root;
        this.switchView = switchView;
        this.imageView = imageView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.recyclerView = recyclerView;
    }
}
