// Stand-in for firebase-components' Provider (Firebase is not served).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
