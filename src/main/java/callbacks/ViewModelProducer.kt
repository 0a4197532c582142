/*
 * Gives, on each call, one of the activity's three view-model inputs chosen by kind; any kind
 * other than 0 or 1 yields the creation extras.
 */
package callbacks

import androidx.activity.ComponentActivity

/**
 * What the red-bracket screen's lazy view model is built from: kind 0 the activity's default
 * view-model factory, kind 1 its view-model store, kind 2 its default creation extras.
 */
class ViewModelProducer(private val activity: ComponentActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
