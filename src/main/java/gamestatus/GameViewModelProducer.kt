/*
 * One class supplies all three parts of a view-model lookup, picked by kind and read from the
 * activity on each call.
 */
package gamestatus

import androidx.activity.ComponentActivity

/**
 * The producers of a hub's view-model lazy: kind 0 the factory, 1 the store, 2 the creation extras,
 * each read from the activity.
 */
class GameViewModelProducer(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    /**
     * Every kind other than 0 and 1 falls to the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
