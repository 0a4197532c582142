// Stand-in for Firebase's AnalyticsConnector (Firebase is not served): the conditional user
// properties that other Firebase parts (A/B Testing) keep in Analytics.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import java.util.List;

public interface AnalyticsConnector {
    /**
     * Lacks Firebase's triggered, timed-out and expired event fields and its active flag.
     */
    final class ConditionalUserProperty {
        public String origin;
        public String name;
        public Object value;
        public String triggerEventName;
        public long triggerTimeout;
        public long timeToLive;
        public long creationTimestamp;
    }

    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyNamePrefix);

    int getMaxUserProperties(String origin);

    void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams);

    void setConditionalUserProperty(ConditionalUserProperty property);
}
