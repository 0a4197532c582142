/*
 * Holds the dashboard game screen's root and child views, handed in by the activity after it finds
 * them. The class does no lookup and no null checks, so each field holds whatever the caller
 * passed.
 */
package layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of DashboardGameActivity's layout (0x7f0d0025) that the activity binds by hand. */
public final class DashboardGameBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView gameNameText;
    public final LinearLayout dayStartLayout;
    public final LinearLayout fsNameLayout;
    public final LinearLayout jodiNameLayout;
    public final LinearLayout jodiResultLayout;
    public final LinearLayout openResultLayout;
    public final LinearLayout panaLayout;
    public final LinearLayout panelLayout;
    public final LinearLayout redBracketLayout;

    /**
     * Arguments come in field order. Swapping two layouts of the same type still compiles but
     * binds the wrong rows.
     */
    public DashboardGameBinding(LinearLayout root, ImageView backButton, TextView gameNameText,
            LinearLayout dayStartLayout, LinearLayout fsNameLayout, LinearLayout jodiNameLayout,
            LinearLayout jodiResultLayout, LinearLayout openResultLayout, LinearLayout panaLayout,
            LinearLayout panelLayout, LinearLayout redBracketLayout) {
        this.root = root;
        this.backButton = backButton;
        this.gameNameText = gameNameText;
        this.dayStartLayout = dayStartLayout;
        this.fsNameLayout = fsNameLayout;
        this.jodiNameLayout = jodiNameLayout;
        this.jodiResultLayout = jodiResultLayout;
        this.openResultLayout = openResultLayout;
        this.panaLayout = panaLayout;
        this.panelLayout = panelLayout;
        this.redBracketLayout = redBracketLayout;
    }
}
