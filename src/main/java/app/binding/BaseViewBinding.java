package app.binding;

import android.view.View;

import core.RootLayoutBinding;

public abstract class BaseViewBinding extends RootLayoutBinding {

    /**
     * Passes all three arguments unchanged to RootLayoutBinding.
     */
    public BaseViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
