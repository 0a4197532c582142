/*
 * Function0 that yields a view-model store owner when invoked, picked by kind.
 */
package delegates;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's view-model lookup: kinds 7 and 9 give the fragment itself,
 * kinds 8 and 10 call the producer they hold and give its result as the view-model store owner.
 */
public final class FragmentOwnerProducer implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentOwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 10:
                // target must be a Function0 whose result is a ViewModelStoreOwner; anything else
                // throws ClassCastException.
                return (ViewModelStoreOwner) ((Function0<?>) target).invoke();
            default:
                // Every other kind returns target as it is, with no check that it is an owner.
                return target;
        }
    }
}
