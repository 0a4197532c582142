/*
 * Keeps the analytics conditional user properties stored under one origin name in step with a list
 * of experiment entries. replaceAll converts the incoming maps and clears everything when that
 * list is empty. Otherwise it compares stored and incoming entries by name and value, clears the
 * stored ones no longer present and passes the missing ones to insertEntries. insertEntries writes
 * each entry, first clearing stored ones from the front while the per-origin limit is reached.
 * Every call goes through the connector from the provider, which checkAvailable requires to be
 * non-null.
 */
package app.analytics;

import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.AbtExperimentInfo;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector.ConditionalUserProperty;
import com.google.firebase.inject.Provider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventSyncer {
    /**
     * Per-origin property limit, null until the first insertEntries call reads it from the
     * connector; later calls reuse the cached value.
     */
    public Integer maxSize;
    public final String name;
    public final Provider<AnalyticsConnector> provider;

    public EventSyncer(Provider<AnalyticsConnector> provider, String name) {
        this.provider = provider;
        this.name = name;
    }

    public final void checkAvailable() throws AbtException {
        if (this.provider.get() == null) {
            throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    /**
     * Linear scan that matches on name and value only; trigger name, timestamps and timeouts are
     * not compared, so entries differing only there count as equal.
     */
    public static boolean containsKey(ArrayList<AbtExperimentInfo> list, AbtExperimentInfo event) {
        String eventName = event.name;
        Iterator<AbtExperimentInfo> it = list.iterator();
        while (it.hasNext()) {
            AbtExperimentInfo next = it.next();
            if (next.name.equals(eventName) && next.value.equals(event.value)) {
                return true;
            }
        }
        return false;
    }

    public final void insertEntries(ArrayList<AbtExperimentInfo> events) {
        // Seeds the queue with what the connector reports as stored for this origin, in the order
        // it returns them; this method does not call checkAvailable, so the connector must already
        // be known to be present.
        ArrayDeque deque = new ArrayDeque(this.provider.get().getConditionalUserProperties(this.name, ""));
        if (this.maxSize == null) {
            this.maxSize = Integer.valueOf(this.provider.get().getMaxUserProperties(this.name));
        }
        int limit = this.maxSize;
        Iterator<AbtExperimentInfo> it = events.iterator();
        while (it.hasNext()) {
            // Drop the oldest stored entries until there is room for one more.
            while (deque.size() >= limit) {
                // Example: with limit 3, three stored entries and two to insert, one stored entry
                // is cleared before each insert, so the count stays at 3.
                String id = ((ConditionalUserProperty) deque.pollFirst()).name;
                this.provider.get().clearConditionalUserProperty(id, null, null);
            }
            ConditionalUserProperty entry = it.next().toProperty(this.name);
            this.provider.get().setConditionalUserProperty(entry);
            // Queuing the new entry makes it count toward the limit, and be evictable, for later
            // entries in the same call.
            deque.offer(entry);
        }
    }

    public final void replaceAll(ArrayList<Map> events) throws AbtException {
        checkAvailable();
        ArrayList incomingEvents = new ArrayList();
        for (Map event : events) {
            incomingEvents.add(AbtExperimentInfo.fromMap(event));
        }
        // An empty incoming list clears every stored property for this origin and inserts nothing.
        if (incomingEvents.isEmpty()) {
            checkAvailable();
            Iterator it = this.provider.get().getConditionalUserProperties(this.name, "").iterator();
            while (it.hasNext()) {
                String id = ((ConditionalUserProperty) it.next()).name;
                this.provider.get().clearConditionalUserProperty(id, null, null);
            }
            return;
        }
        // Remove stored entries that are not in the new list, then add the new ones not stored yet.
        checkAvailable();
        AnalyticsConnector connector = this.provider.get();
        String entryName = this.name;
        List entries = connector.getConditionalUserProperties(entryName, "");
        ArrayList existingEvents = new ArrayList();
        Iterator storedIterator = entries.iterator();
        while (storedIterator.hasNext()) {
            ConditionalUserProperty entry = (ConditionalUserProperty) storedIterator.next();
            String triggerName = entry.triggerEventName;
            if (triggerName == null) {
                // A stored property may have no trigger name; it becomes "" so the rebuilt
                // AbtExperimentInfo never holds null.
                triggerName = "";
            }
            // Rebuilds each stored property as an entry so containsKey can compare it with
            // incoming ones; the value is turned into its string form by String.valueOf.
            existingEvents.add(new AbtExperimentInfo(entry.name, String.valueOf(entry.value), triggerName, new Date(entry.creationTimestamp), entry.triggerTimeout, entry.timeToLive));
        }
        ArrayList staleEntries = new ArrayList();
        Iterator existingIterator = existingEvents.iterator();
        while (existingIterator.hasNext()) {
            AbtExperimentInfo existing = (AbtExperimentInfo) existingIterator.next();
            // Example: stored A=1 and B=2, incoming B=2 and C=3: A is cleared, C is inserted and B
            // is left alone. A changed value such as incoming B=5 makes stored B=2 stale and B=5
            // new.
            if (!containsKey(incomingEvents, existing)) {
                staleEntries.add(existing.toProperty(this.name));
            }
        }
        Iterator staleIterator = staleEntries.iterator();
        while (staleIterator.hasNext()) {
            String id = ((ConditionalUserProperty) staleIterator.next()).name;
            this.provider.get().clearConditionalUserProperty(id, null, null);
        }
        ArrayList newEvents = new ArrayList();
        Iterator incomingIterator = incomingEvents.iterator();
        while (incomingIterator.hasNext()) {
            AbtExperimentInfo incoming = (AbtExperimentInfo) incomingIterator.next();
            if (!containsKey(existingEvents, incoming)) {
                newEvents.add(incoming);
            }
        }
        // Clearing stale entries before this call leaves fewer stored entries, so insertEntries
        // evicts fewer of the entries being kept.
        insertEntries(newEvents);
    }
}
