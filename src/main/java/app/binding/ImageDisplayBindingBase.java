/*
 * Abstract data binding base that forwards the root to ViewDataBinding and keeps two ImageViews,
 * left then right, in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDisplayBindingBase extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;

    /**
     * Both arguments are ImageView, so swapping left and right still compiles.
     */
    public ImageDisplayBindingBase(View view, ImageView leftImage, ImageView rightImage) {
        // Fields are set only after the parent constructor returns, with no null checks.
        super(null, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
