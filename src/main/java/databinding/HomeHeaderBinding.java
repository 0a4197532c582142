/*
 * Wraps the already inflated header included in fragment_home. bind casts the root and looks up
 * the profile and logout rows and the two text views once, keeping the references.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.selnevo.kalyan.online.R;

/** View binding of layout home_header, the header included in fragment_home. */
public final class HomeHeaderBinding {
    public final LinearLayout root;
    public final LinearLayout profileLayout;
    public final TextView profileText;
    public final TextView callText;
    public final LinearLayout logoutLayout;

    private HomeHeaderBinding(LinearLayout root, LinearLayout profileLayout, TextView profileText,
            TextView callText, LinearLayout logoutLayout) {
        this.root = root;
        this.profileLayout = profileLayout;
        this.profileText = profileText;
        this.callText = callText;
        this.logoutLayout = logoutLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * root must not be null, since the lookups are called on it; ids missing from the header give
     * null fields.
     */
    public static HomeHeaderBinding bind(View root) {
        return new HomeHeaderBinding((LinearLayout) root, root.findViewById(R.id.profileLayout),
                root.findViewById(R.id.profileText), root.findViewById(R.id.callText),
                root.findViewById(R.id.logoutLayout));
    }
}
