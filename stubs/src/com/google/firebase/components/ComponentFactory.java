// Stand-in for firebase-common's ComponentFactory (Firebase is not served): builds one component
// from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
