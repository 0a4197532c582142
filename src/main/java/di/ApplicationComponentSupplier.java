/*
 * Supplies Hilt with the application's singleton dependency component, built from the application
 * context held in target.
 */
package di;

import android.content.Context;

import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hilt component supplier of the application class: kind 22 builds the singleton component for
 * the application held in target.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
    public final int kind;
    public final Object target;

    public ApplicationComponentSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 22:
                // target must be a Context, and each call builds a fresh component.
                return new SingletonComponentImpl(new ApplicationContextModule((Context) this.target));
            default:
                // Any other kind fails at once: kind 5, for example, throws IllegalStateException
                // with the message "Unknown component supplier 5".
                throw new IllegalStateException("Unknown component supplier " + this.kind);
        }
    }
}
