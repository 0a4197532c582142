/*
 * Binds the drawer header's views from its root in one step, through bind.
 */
package navheader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnevo.kalyan.online.R;

/** View binding of layout nav_header, the drawer's header. */
public final class NavHeaderBinding {
    public final LinearLayout root;
    public final TextView userName;
    public final LinearLayout container;
    public final TextView userMobile;

    /**
     * The constructor is private, so bind is the only way to build one.
     */
    private NavHeaderBinding(LinearLayout root, TextView userName, LinearLayout container, TextView userMobile) {
        this.root = root;
        this.userName = userName;
        this.container = container;
        this.userMobile = userMobile;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NavHeaderBinding bind(View root) {
        // root must be a LinearLayout or the cast throws ClassCastException, and an id missing
        // from the layout leaves its field null.
        return new NavHeaderBinding((LinearLayout) root, root.findViewById(R.id.navUserName),
                root.findViewById(R.id.container), root.findViewById(R.id.navUserMobile));
    }
}
