/*
 * Abstract data binding base that keeps six views of the history layout in final fields, passed in
 * by a subclass, plus a static inflateId fixed at 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HistoryBindingBase extends ViewDataBinding {
    /**
     * This is assigned in the static block rather than inline, so the field is not a compile-time
     * constant. Callers read it at run time instead of inlining 0.
     */
    public static final int inflateId;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    public final RecyclerView list;
    public final ImageView image;
    public final SwipeRefreshLayout refresh;

    static {
        inflateId = 0;
    }

    /**
     * icon and image are both ImageView, so swapping them would still compile.
     */
    public HistoryBindingBase(View view, ImageView icon, RecyclerView list, LinearLayout container, ImageView image, SwipeRefreshLayout refresh, TextView label) {
        // The fields are set only after super returns, so nothing in ViewDataBinding's constructor
        // can see them.
        super(null, view, 0);
        // Arguments arrive as icon, list, container, image, refresh, label, not in field order, so
        // match each by name when changing this list.
        this.icon = icon;
        this.list = list;
        this.container = container;
        this.image = image;
        this.refresh = refresh;
        this.label = label;
    }
}
