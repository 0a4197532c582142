/*
 * Three instances with kinds 0, 1 and 2 feed one view-model lookup for the deposit history
 * activity: its factory, its store and its creation extras. Each value is read from the activity
 * when invoked, not when the producer is made.
 */
package factories;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Producers of the deposit history screen's view-model lookup: kind 0 gives the activity's default
 * factory, kind 1 its view-model store, kind 2 its default creation extras.
 */
public final class DepositHistoryViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public DepositHistoryViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any kind other than 0 or 1 yields the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
