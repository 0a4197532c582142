/*
 * Function0 that reads the lazy owner on each call and returns one of its view-model parts, chosen
 * by kind.
 */
package delegates

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The chat screen's `viewModels()` producers read from the owner: kind 11 its view-model store,
 * kind 12 its creation extras (empty when it has no default factory).
 */
class OwnerStoreLambda(private val kind: Int, private val owner: Lazy<Any>) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val value = owner.value
        // An owner that is not a ViewModelStoreOwner throws ClassCastException here.
        if (kind == 11) return (value as ViewModelStoreOwner).viewModelStore
        // Every kind other than 11 takes this path.
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
