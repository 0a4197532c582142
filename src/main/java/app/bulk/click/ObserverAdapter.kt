/*
 * Forwards every LiveData value unchanged to handler and drops the handler's result, so kind never
 * changes the behaviour.
 */
package app.bulk.click

import androidx.lifecycle.Observer

/**
 * Observes a bet screen's request and hands each answer to its handler. The kind tells which
 * screen's request it watches; every kind hands the value on the same way.
 */
class ObserverAdapter(private val kind: Int, private val handler: Function1<Any?, Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
