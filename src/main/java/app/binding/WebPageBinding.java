/*
 * Binds a web page layout by finding its views once and passing the root, an image view, a
 * swipe-refresh layout and the WebView to WebRefreshBinding's constructor. It keeps its own dirty
 * flag, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public final class WebPageBinding extends WebRefreshBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362963, 1);
        viewIds.put(2131362458, 2);
        viewIds.put(2131362464, 3);
        viewIds.put(2131362949, 4);
        viewIds.put(2131363291, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public WebPageBinding(View view) {
        // The views are mapped inside the this(...) call because the super call must come first,
        // so the private constructor can pass the looked-up views straight to WebRefreshBinding.
        this(view, ViewDataBinding.mapBindings(view, 6, viewIds));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIds
    private WebPageBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[2],
                (RelativeLayout) bindings[0],
                (SwipeRefreshLayout) bindings[4],
                (WebView) bindings[5]
        );
        ImageView imageView = (ImageView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        // container is inherited from WebRefreshBinding; its tag is cleared before the root tag is
        // set.
        container.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
