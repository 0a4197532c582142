/*
 * Abstract holder of the notification layout's five views as final fields. NotificationBinding
 * fills them once from its mapped slots, and ViewDataBinding supplies the rebind scheduling.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationBindingBase extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView icon;
    public final ImageView emptyView;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView list;

    /**
     * icon and image are both ImageView, so passing them swapped still compiles. The order is
     * icon, recyclerView, container, image, refresh.
     */
    public NotificationBindingBase(View view, ImageView icon, RecyclerView recyclerView, RelativeLayout container, ImageView image, SwipeRefreshLayout refresh) {
        // Registers no binding component and zero observable local fields.
        super(null, view, 0);
        this.icon = icon;
        // Parameter names differ from field names: recyclerView is stored as list and image as
        // emptyView.
        this.list = recyclerView;
        this.container = container;
        this.emptyView = image;
        this.refresh = refresh;
    }
}
