// Stand-in for Firebase A/B Testing's AbtComponent (Firebase is not served): one A/B Testing
// instance per origin service (Remote Config uses "frc"). The A/B Testing class itself is the
// app's app.analytics.EventSyncer.
package com.google.firebase.abt.component;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;

import app.analytics.EventSyncer;

public final class AbtComponent {
    private final Map<String, EventSyncer> instances = new HashMap<>();
    private final Provider<AnalyticsConnector> analyticsConnector;

    public AbtComponent(Provider<AnalyticsConnector> analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    public synchronized EventSyncer get(String originService) {
        EventSyncer abTesting = instances.get(originService);
        if (abTesting == null) {
            // Firebase's AbtComponent also passes the app context when it builds its
            // FirebaseABTesting; this stub passes no context.
            abTesting = new EventSyncer(analyticsConnector, originService);
            instances.put(originService, abTesting);
        }
        return abTesting;
    }
}
