/*
 * Abstract data binding base that passes the root view to ViewDataBinding and keeps one
 * RelativeLayout in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllBindingBase extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    /**
     * Always hands null and 0 to the parent. Only the layout is kept here.
     */
    public FragmentAllBindingBase(View view, RelativeLayout relativeLayout) {
        super(null, view, 0);
        rootLayout = relativeLayout;
    }
}
