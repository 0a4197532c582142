/*
 * Like its change-password twin, every invoke asks the activity again for the value kind selects.
 * Anything other than 0 or 1 gives the creation extras, so no kind fails.
 */
package passwordui

import androidx.activity.ComponentActivity

/**
 * `viewModels()` producers of the logged-in change-password screen: kind 0 the default factory,
 * kind 1 the view-model store, kind 2 the default creation extras.
 */
class UserIdPasswordProducer(private val activity: ComponentActivity, private val kind: Int) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
