/*
 * Gives the ViewModelStoreOwner that a view-model lookup should use, either held directly or taken
 * from another producer.
 */
package callbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Owner producers of the history fragments' view-model lookup: kinds 0 and 2 give the fragment
 * itself, kinds 1 and 3 call the producer they hold and give its result as the store owner.
 */
public final class OwnerProvider implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 3:
                // The cast throws a ClassCastException if the producer returns anything else.
                return (ViewModelStoreOwner) ((Function0<?>) target).invoke();
            // Every kind other than 1 and 3, not only 0 and 2, returns target unchanged.
            default:
                return target;
        }
    }
}
