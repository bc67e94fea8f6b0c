/*
 * Builds an EventData whose value is the count as a decimal string, e.g. 3 becomes "3".
 */
package event;

import analytics.EventData;

/**
 * Makes EventData records, whose constructor takes only a Builder.
 */
public final class EventDataFactory {
    private EventDataFactory() {
    }

    /** An event record carrying the count of events as its value. */
    public static EventData create(int eventCount) {
        return new EventData.Builder().setValue(String.valueOf(eventCount)).build();
    }
}
