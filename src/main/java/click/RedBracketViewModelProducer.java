/*
 * Builds each view-model input on demand from RedBracketActivity. Each instance is fixed to one
 * kind when it is built, and invoke reads the activity's getter at call time, not at construction.
 */
package click;

import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers the jodi-market red bracket screen's view-model lazy asks for: 0 the default
 * factory, 1 the view-model store, 2 the default creation extras.
 */
public final class RedBracketViewModelProducer extends Lambda implements Function0 {
    public final int kind;
    public final RedBracketActivity activity;

    public RedBracketViewModelProducer(RedBracketActivity activity, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                // Any kind other than 0 and 1 falls here, not only 2.
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
