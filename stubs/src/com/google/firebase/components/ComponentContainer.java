// Stand-in for firebase-common's ComponentContainer (Firebase is not served): what a component
// factory reads its dependencies from.
package com.google.firebase.components;

import java.util.Set;

/**
 * Unlike Firebase's container, has no getProvider, getDeferred or setOfProvider.
 */
public interface ComponentContainer {
    <T> T get(Qualified<T> type);

    <T> T get(Class<T> type);

    <T> Set<T> setOf(Qualified<T> type);
}
