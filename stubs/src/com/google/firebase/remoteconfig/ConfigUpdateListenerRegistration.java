// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (Firebase is not served).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
