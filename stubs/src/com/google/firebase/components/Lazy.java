// Stand-in for firebase-common's Lazy (Firebase is not served): builds its value once, on the
// first get().
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public class Lazy<T> implements Provider<T> {
    private volatile Provider<T> provider;
    private volatile Object value;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (provider != null) {
            synchronized (this) {
                if (provider != null) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return (T) value;
    }
}
