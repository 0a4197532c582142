/*
 * Gives a lazily resolved owner's view-model store or creation extras on demand, for use as a lazy
 * view model's producer. The owner is only resolved when invoke is first called, not when this
 * object is built.
 */
package callbacks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Reads the lazily resolved owner of a history fragment's view model: kinds 0 and 2 give its
 * store, kinds 1 and 3 its creation extras.
 */
public final class StoreProvider implements Function0 {
    public final int kind;
    public final Lazy<?> ownerLazy;

    public StoreProvider(int kind, Lazy<?> ownerLazy) {
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        // The owner must be a ViewModelStoreOwner, or the cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        switch (kind) {
            case 0:
            case 2:
                return owner.getViewModelStore();
            default:
                // An owner without a default factory has no extras of its own, so the library's
                // empty extras stand in; every kind other than 0 and 2 lands here.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
