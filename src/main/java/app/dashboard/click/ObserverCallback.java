/*
 * Bridges a LiveData stream to a Kotlin function: each value goes to the callback unchanged and
 * unchecked, so the callback has to cast it to the type its LiveData emits.
 */
package app.dashboard.click;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value it receives to its callback. The kind only tells which
 * screen created it (0 digit-based jodi, 1 group jodi, 3 red bracket, 29 the main-market group
 * jodi); every kind forwards the value the same way.
 */
public final class ObserverCallback implements Observer<Object> {
    public final int kind;
    public final Function1 callback;

    public ObserverCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
