/*
 * Binds fragment_home's views through inflate or bind. inflate always inflates without attaching,
 * then adds the root to parent itself when asked. bind builds the nested header binding along with
 * the layout and list references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnevo.kalyan.online.R;

/** View binding of layout fragment_home (HomeFragment). */
public final class FragmentHomeBinding {
    public final LinearLayout root;
    public final HomeHeaderBinding header;
    public final LinearLayout businessLayout;
    public final LinearLayout shareLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView gamesRecyclerView;

    private FragmentHomeBinding(LinearLayout root, HomeHeaderBinding header, LinearLayout businessLayout,
            LinearLayout shareLayout, SwipeRefreshLayout swipeRefresh, RecyclerView gamesRecyclerView) {
        this.root = root;
        this.header = header;
        this.businessLayout = businessLayout;
        this.shareLayout = shareLayout;
        this.swipeRefresh = swipeRefresh;
        this.gamesRecyclerView = gamesRecyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is done below, so the root's params
        // come from parent either way.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root that is already inflated. The cast needs a LinearLayout root, and missing
     * ids give null fields, except a missing header, which makes HomeHeaderBinding.bind throw a
     * NullPointerException.
     */
    public static FragmentHomeBinding bind(View root) {
        return new FragmentHomeBinding((LinearLayout) root,
                HomeHeaderBinding.bind(root.findViewById(R.id.header)),
                root.findViewById(R.id.businessLayout),
                root.findViewById(R.id.shareLayout),
                root.findViewById(R.id.swipeRefresh),
                root.findViewById(R.id.gamesRecyclerView));
    }
}
