// Stand-in for firebase-components' Deferred (Firebase is not served): a dependency that may
// arrive later; the handler hears of it once it is there.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handleEvent(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
