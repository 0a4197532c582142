// Stand-in for Firebase A/B Testing's AbtExperimentInfo (Firebase is not served), as the app's
// A/B Testing class (app.analytics.EventSyncer) uses it: one experiment and the
// variant this app instance is in, as read from Remote Config and kept as an analytics
// conditional user property.
package com.google.firebase.abt;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class AbtExperimentInfo {
    public static final String[] KEYS = {"experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId"};

    public final String name;
    public final String value;
    public final String triggerEventName;
    public final Date startTime;
    public final long triggerTimeout;
    public final long timeToLive;

    public AbtExperimentInfo(String experimentId, String variantId, String triggerEventName, Date startTime, long triggerTimeout, long timeToLive) {
        this.name = experimentId;
        this.value = variantId;
        this.triggerEventName = triggerEventName;
        this.startTime = startTime;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
    }

    public static AbtExperimentInfo fromMap(Map map) throws AbtException {
        for (String key : KEYS) {
            if (!map.containsKey(key)) {
                // Stops at the first missing key, so the message names only that key; Firebase
                // collects every missing key and names them all.
                throw new AbtException("The following keys are missing from the experiment info map: " + key);
            }
        }
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date start = format.parse((String) map.get("experimentStartTime"));
            String trigger = map.containsKey("triggerEvent") ? (String) map.get("triggerEvent") : "";
            return new AbtExperimentInfo((String) map.get("experimentId"), (String) map.get("variantId"), trigger, start,
                    Long.parseLong((String) map.get("triggerTimeoutMillis")), Long.parseLong((String) map.get("timeToLiveMillis")));
        } catch (ParseException | NumberFormatException e) {
            // A bad start time also lands here with the durations message; Firebase's class
            // reports a start-time parse failure with a message of its own.
            throw new AbtException("Could not process experiment: one of the durations could not be converted into a long.", e);
        }
    }

    public AnalyticsConnector.ConditionalUserProperty toProperty(String origin) {
        AnalyticsConnector.ConditionalUserProperty property = new AnalyticsConnector.ConditionalUserProperty();
        property.origin = origin;
        property.creationTimestamp = startTime.getTime();
        property.name = name;
        property.value = value;
        property.triggerEventName = triggerEventName.isEmpty() ? null : triggerEventName;
        property.triggerTimeout = triggerTimeout;
        property.timeToLive = timeToLive;
        return property;
    }
}
