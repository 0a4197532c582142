/*
 * Adapts any function to a LiveData observer; the function's return value is discarded, and kind
 * never changes the forwarding.
 */
package app.dashboard.gamestatus

import androidx.lifecycle.Observer

/** LiveData observer that hands each value to [callback]; [kind] only tells the call sites apart. */
class ForwardingObserver(
    val callback: Function1<Any?, Any?>,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
