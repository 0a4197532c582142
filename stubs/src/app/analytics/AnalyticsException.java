// Stand-in for Firebase A/B Testing's AbtException (Firebase is not served), under the name the
// app's A/B Testing class (app.analytics.EventSyncer) gives it.
package app.analytics;

public class AnalyticsException extends Exception {
    public AnalyticsException(String message) {
        super(message);
    }

    public AnalyticsException(String message, Exception cause) {
        super(message, cause);
    }
}
