/*
 * Function0 that returns a factory: it reads the lazy owner on each call and uses its default
 * view-model factory, else the fragment's.
 */
package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/** The chat screen's `viewModels()` factory producer (kind 8): the owner's default factory, else the fragment's. */
class FactoryLambda(private val fragment: Fragment, private val kind: Int, private val owner: Lazy<Any>) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
