/*
 * Resolves a view-model owner through a lazy and returns either its store or its creation extras,
 * so one class can fill both producer slots of a fragment's view-model lookup. The owner is
 * fetched on every invoke rather than at construction, so the lazy is first resolved when the
 * lookup needs it.
 */
package delegates;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Reads the lazily resolved owner of a fragment's view model: kinds 4 and 6 give its store,
 * kinds 5 and 7 its creation extras.
 */
public final class OwnerStoreProducer implements Function0 {
    public final int kind;
    public final Lazy<?> ownerLazy;

    public OwnerStoreProducer(int kind, Lazy<?> ownerLazy) {
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        switch (kind) {
            case 4:
            case 6:
                return owner.getViewModelStore();
            // Every kind other than 4 and 6 lands here, not only 5 and 7, and an owner without a
            // default factory gets CreationExtras.Empty.
            default:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
