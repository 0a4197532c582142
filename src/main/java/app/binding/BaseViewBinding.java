/*
 * Gives the app's binding classes a shared abstract parent that adds nothing to ViewDataBinding
 * beyond forwarding its constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    /**
     * Passes all three arguments unchanged to ViewDataBinding.
     */
    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
