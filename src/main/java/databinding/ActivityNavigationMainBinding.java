/*
 * Inflates the drawer layout detached and binds its toolbar and header. It then collects the
 * drawer items into an array indexed in ITEM_IDS order, which the item kinds rely on.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.selnevo.kalyan.online.R;

import navheader.NavHeaderBinding;

/**
 * View binding of layout activity_navigation_main: the drawer ({@link #contentView}), its header and
 * its items in the order of ClickRouter kind 3's item kinds 1 to 12.
 */
public final class ActivityNavigationMainBinding {
    public final DrawerLayout contentView;
    public final MaterialToolbar toolbar;
    public final NavHeaderBinding headerView;
    public final TextView[] drawerItems;

    /**
     * drawerItems[i] is the view for ITEM_IDS[i], so index 0 is navResultHistory and index 11 is
     * navGameRates; inserting an id shifts every later item.
     */
    private static final int[] ITEM_IDS = {R.id.navResultHistory, R.id.navUpcoming, R.id.navTerms,
            R.id.navHowToPlay, R.id.navChangePassword, R.id.navShare, R.id.navLogout, R.id.navSettings,
            R.id.navEnquiry, R.id.navRules, R.id.navChat, R.id.navGameRates};

    private ActivityNavigationMainBinding(View root) {
        contentView = (DrawerLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        headerView = NavHeaderBinding.bind(root.findViewById(R.id.headerView));
        drawerItems = new TextView[ITEM_IDS.length];
        for (int i = 0; i < ITEM_IDS.length; i++) {
            // findViewById returns null for an id absent from the layout, which leaves a null slot
            // in drawerItems.
            drawerItems[i] = root.findViewById(ITEM_IDS[i]);
        }
    }

    public DrawerLayout getRoot() {
        return contentView;
    }

    public static ActivityNavigationMainBinding inflate(LayoutInflater inflater) {
        return new ActivityNavigationMainBinding(inflater.inflate(R.layout.activity_navigation_main, null, false));
    }
}
