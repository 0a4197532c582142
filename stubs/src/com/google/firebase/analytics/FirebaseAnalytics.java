// Stand-in for Firebase Analytics (Firebase is not served): events, user id and user properties
// are kept in memory and written to the log instead of being sent; conditional user properties
// (at most 25 per origin) serve the AnalyticsConnector.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics implements AnalyticsConnector {
    private static final int MAX_CONDITIONAL_USER_PROPERTIES = 25;
    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<ConditionalUserProperty> conditionalProperties = new ArrayList<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
        Log.i("FA", "Logging event: " + name + " " + params);
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    @Override
    public synchronized List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyNamePrefix) {
        List<ConditionalUserProperty> result = new ArrayList<>();
        for (ConditionalUserProperty property : conditionalProperties) {
            if (property.origin.equals(origin) && property.name.startsWith(propertyNamePrefix)) result.add(property);
        }
        return result;
    }

    @Override
    public int getMaxUserProperties(String origin) {
        // Always 25, whatever the origin; Firebase's connector asks the measurement service for
        // that origin's limit.
        return MAX_CONDITIONAL_USER_PROPERTIES;
    }

    @Override
    public synchronized void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
        conditionalProperties.removeIf(property -> property.name.equals(userPropertyName));
        if (clearEventName != null) logEvent(clearEventName, clearEventParams);
    }

    @Override
    public synchronized void setConditionalUserProperty(ConditionalUserProperty property) {
        conditionalProperties.removeIf(existing -> existing.name.equals(property.name));
        conditionalProperties.add(property);
    }
}
