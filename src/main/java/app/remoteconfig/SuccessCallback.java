/*
 * Kotlin function object that ignores its argument, sets the holder's LOAD_STATE to SUCCESSFUL and
 * returns Unit; one shared instance serves every caller.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SuccessCallback extends Lambda implements Function1 {
    public static final SuccessCallback INSTANCE = new SuccessCallback(1);

    @Override
    public final Object invoke(Object obj) {
        RemoteConfigHolder.LOAD_STATE.setValue(LoadState.SUCCESSFUL);
        return Unit.INSTANCE;
    }

    public SuccessCallback(int arity) {
        super(arity);
    }
}
