/*
 * Stores eight views of the win-history layout as public final fields, each copied once from a
 * constructor argument. The root goes to ViewDataBinding with a null component and zero observed
 * fields, so no data change here starts a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for StarWinHistoryBinding (activity_winhistorystar): the win-history list with its date filter.
 */
public abstract class StarWinHistoryBindingBase extends ViewDataBinding {
    /**
     * No argument is checked, so a null passed by the subclass stays null in its field.
     */
    public final MaterialButton filterButton;
    public final MaterialTextView fromDateText;
    public final MaterialTextView toDateText;
    public final ImageView backIcon;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final ImageView noDataImage;
    public final SwipeRefreshLayout refreshLayout;

    public StarWinHistoryBindingBase(View root, MaterialButton filterButton, MaterialTextView fromDateText,
                                 MaterialTextView toDateText, ImageView backIcon, RecyclerView recyclerView,
                                 RelativeLayout rootLayout, ImageView noDataImage, SwipeRefreshLayout refreshLayout) {
        // Every field assignment follows this call, because a Java constructor must call its
        // superclass constructor first.
        super(null, root, 0);
        this.filterButton = filterButton;
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.noDataImage = noDataImage;
        this.refreshLayout = refreshLayout;
    }
}
