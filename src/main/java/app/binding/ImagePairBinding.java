package app.binding;

import android.view.View;
import android.widget.ImageView;

import databinding.RootLayoutBinding;

public abstract class ImagePairBinding extends RootLayoutBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;

    /**
     * Both arguments are ImageView, so swapping left and right still compiles.
     */
    public ImagePairBinding(View view, ImageView leftImage, ImageView rightImage) {
        super(null, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
