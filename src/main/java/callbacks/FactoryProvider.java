/*
 * Supplies the factory for a view-model lookup, preferring the default factory of the owner that
 * ownerLazy yields.
 */
package callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a history fragment's view model (kinds 0 and 1): the owner's default
 * factory, or the fragment's own when the owner has none.
 */
public final class FactoryProvider implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy<?> ownerLazy;

    public FactoryProvider(Fragment fragment, int kind, Lazy<?> ownerLazy) {
        this.fragment = fragment;
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        // The owner is read each time a factory is asked for.
        Object owner = ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        // An owner without a default factory, such as a plain ViewModelStoreOwner, falls back to
        // the fragment's own default factory.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
