/*
 * Abstract data-binding base that holds an image view, a relative container, a swipe-refresh
 * layout and a web view in final fields. Subclasses pass these views and the root to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebRefreshBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final WebView webView;

    public WebRefreshBinding(View _root, ImageView imageView, RelativeLayout container,
                             SwipeRefreshLayout refreshLayout, WebView webView) {
        // Passes a null binding component and zero observed local fields, so the base tracks no
        // observable variables.
        super(null, _root, 0);
        this.imageView = imageView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
