/*
 * Holds the views of a list layout, a RelativeLayout root, a RecyclerView and a FrameLayout, all
 * passed in by the caller.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutHolder {

    public final RelativeLayout root;

    public final RecyclerView recycler;

    public final FrameLayout frame;

    // The names ResponseHandler kinds 0 and 1 read: the list and the progress frame.
    public final RecyclerView recyclerView;

    public final FrameLayout progressBar;

    /**
     * Each child is stored twice, so recycler and recyclerView, and frame and progressBar, refer
     * to the same objects.
     */
    public RecyclerLayoutHolder(RelativeLayout relativeLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        root = relativeLayout;
        frame = frameLayout;
        recycler = recyclerView;
        this.recyclerView = recyclerView;
        progressBar = frameLayout;
    }
}
