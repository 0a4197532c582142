// Stand-in for Firebase A/B Testing's registrar (Firebase is not served): builds the AbtComponent
// from the container.
package com.google.firebase.abt.component;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static AbtComponent getComponent(ComponentContainer container) {
        // Unlike Firebase's optional provider, this throws if no AnalyticsConnector is registered.
        return new AbtComponent(() -> container.get(AnalyticsConnector.class));
    }
}
