/*
 * Abstract data binding base that passes the root view to ViewDataBinding and keeps an ImageView
 * and a RelativeLayout in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * icon and background are final, set once in the constructor and never reassigned.
 */
public abstract class HowToPlayBindingBase extends ViewDataBinding {
    public final RelativeLayout background;
    public final ImageView icon;

    /**
     * Takes icon before background, the opposite of field order.
     */
    public HowToPlayBindingBase(View view, ImageView icon, RelativeLayout background) {
        super(null, view, 0);
        this.icon = icon;
        this.background = background;
    }
}
