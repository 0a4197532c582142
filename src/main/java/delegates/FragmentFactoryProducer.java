/*
 * Function0 that picks a view-model factory when it is called, after the lazy owner is resolved,
 * so the choice follows whatever the owner turns out to be.
 */
package delegates;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a fragment's view model (kinds 4 and 5): the owner's default factory, or
 * the fragment's own when the owner has none.
 */
public final class FragmentFactoryProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy<?> ownerLazy;

    public FragmentFactoryProducer(Fragment fragment, int kind, Lazy<?> ownerLazy) {
        this.fragment = fragment;
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        // Resolving the Lazy here, not in the constructor, delays creating the owner until a
        // factory is asked for; later calls get the same value.
        Object owner = ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        // An owner without a default factory, such as a plain ViewModelStoreOwner, gets the
        // fragment's factory instead.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
