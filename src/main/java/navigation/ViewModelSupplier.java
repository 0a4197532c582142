/*
 * Supplies one of the three inputs a view-model lookup on an activity needs, chosen by kind at
 * construction. Every invoke calls the activity's getter again, so it returns what the activity
 * holds at that moment rather than a value captured earlier. Any kind other than 0 or 1 falls
 * through to the creation extras.
 */
package navigation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of an activity's view-model lookup: kind 0 the view-model factory, 1 the
 * view-model store, 2 the creation extras.
 */
public final class ViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelSupplier(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
