// Stand-in for Firebase Sessions (Firebase is not served): each app start opens a session with a
// new id, remembered in the app's preferences and written to the log instead of being sent. The
// registrar builds the session parts from the component container.
package com.google.firebase.sessions;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.components.ComponentContainer;

import java.util.UUID;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static SessionGenerator createSessionGenerator(ComponentContainer container) {
        return new SessionGenerator();
    }

    public static SessionsSettings createSessionsSettings(ComponentContainer container) {
        return new SessionsSettings();
    }

    public static SessionDatastore createSessionDatastore(ComponentContainer container) {
        return new SessionDatastore(container.get(Context.class));
    }

    public static SessionFirelogPublisher createSessionFirelogPublisher(ComponentContainer container) {
        return new SessionFirelogPublisher();
    }

    public static SessionLifecycleServiceBinder createSessionLifecycleServiceBinder(ComponentContainer container) {
        return new SessionLifecycleServiceBinder(container.get(SessionDatastore.class));
    }

    public static FirebaseSessions createFirebaseSessions(ComponentContainer container) {
        return new FirebaseSessions(container.get(SessionGenerator.class), container.get(SessionsSettings.class),
                container.get(SessionLifecycleServiceBinder.class), container.get(SessionFirelogPublisher.class));
    }

    public static final class SessionDetails {
        public final String sessionId;
        public final String firstSessionId;
        public final int sessionIndex;

        SessionDetails(String sessionId, String firstSessionId, int sessionIndex) {
            this.sessionId = sessionId;
            this.firstSessionId = firstSessionId;
            this.sessionIndex = sessionIndex;
        }
    }

    public static final class SessionGenerator {
        private SessionDetails current;

        public synchronized SessionDetails generateNewSession() {
            String id = UUID.randomUUID().toString().replace("-", "");
            current = current == null ? new SessionDetails(id, id, 0) : new SessionDetails(id, current.firstSessionId, current.sessionIndex + 1);
            return current;
        }
    }

    public static final class SessionsSettings {
        /**
         * Fixed at true in this stub, whereas Firebase reads this flag from the app's manifest
         * metadata and from fetched remote settings, either of which can turn sessions off.
         */
        public boolean getSessionsEnabled() {
            return true;
        }

        /**
         * Fixed at Firebase's default of 30 minutes here, where the library lets remote settings
         * change it.
         */
        public long getSessionRestartTimeoutMillis() {
            return 30 * 60 * 1000L;
        }
    }

    public static final class SessionDatastore {
        private final SharedPreferences prefs;

        SessionDatastore(Context context) {
            prefs = context.getSharedPreferences("firebase_session_settings", Context.MODE_PRIVATE);
        }

        public void updateSessionId(String sessionId) {
            prefs.edit().putString("session_id", sessionId).apply();
        }

        public String getCurrentSessionId() {
            return prefs.getString("session_id", null);
        }
    }

    public static final class SessionFirelogPublisher {
        public void logSession(SessionDetails details) {
            Log.d("FirebaseSessions", "Session " + details.sessionId + " #" + details.sessionIndex);
        }
    }

    public static final class SessionLifecycleServiceBinder {
        private final SessionDatastore datastore;

        SessionLifecycleServiceBinder(SessionDatastore datastore) {
            this.datastore = datastore;
        }

        public void sessionChanged(SessionDetails details) {
            datastore.updateSessionId(details.sessionId);
        }
    }

    public static final class FirebaseSessions {
        private final SessionDetails session;

        FirebaseSessions(SessionGenerator generator, SessionsSettings settings, SessionLifecycleServiceBinder binder, SessionFirelogPublisher publisher) {
            // Here a session is made only once, when this object is built, and the restart timeout
            // is never used; Firebase starts a new session when the app comes back to the
            // foreground after that timeout.
            session = generator.generateNewSession();
            if (settings.getSessionsEnabled()) {
                binder.sessionChanged(session);
                publisher.logSession(session);
            }
        }

        public String getSessionId() {
            return session.sessionId;
        }
    }
}
