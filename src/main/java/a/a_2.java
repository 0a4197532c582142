package a;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The release build's shared static helper (R8 outline) that the two-panel screen calls by this
 * name: i finds a child view, as ViewBindings.findChildViewById does.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T i(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
