package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutHolder {

    public final RelativeLayout layout;

    public final RecyclerView recycler;

    public final FrameLayout frame;

    /**
     * Parameters come in layout, frame, recycler order, which differs from the field order. None
     * is checked for null.
     */
    public RecyclerLayoutHolder(RelativeLayout relativeLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        layout = relativeLayout;
        frame = frameLayout;
        recycler = recyclerView;
    }
}
