package app.network;

import android.app.usage.UsageEvents;

import androidx.annotation.NonNull;

import java.util.Iterator;

/**
 * Iterator over tracked-package events of type 12; it reads one item ahead so hasNext is accurate.
 */
public final class UsageEventIterator implements Iterator {

    public NotifiableAppUsage nextUsage;

    public final UsageEvents events;

    public UsageEventIterator(@NonNull UsageEvents usageEvents) {
        this.events = usageEvents;
        // The first item is fetched here, so the event stream is read as soon as the object is
        // built.
        this.nextUsage = findNext();
    }

    // Returns the next notification-interruption event of a tracked package, or null when none is left
    public final NotifiableAppUsage findNext() {
        NotifiableAppUsage appUsage = null;
        // Keeps skipping until a match is found or the events run out; it never returns a
        // non-matching event.
        while (appUsage == null && this.events.hasNextEvent()) {
            // A new Event is used for each read, so an item already returned is never overwritten.
            UsageEvents.Event event = new UsageEvents.Event();
            this.events.getNextEvent(event);
            String str = event.getPackageName();
            int eventType = event.getEventType();
            if (eventType == 12) {
                if (InvalidWordDataSource.isTrackedPackage(str)) {
                    appUsage = new NotifiableAppUsage(event.getPackageName(), event.getTimeStamp());
                }
            }
        }
        return appUsage;
    }

    public final boolean hasNext() {
        return this.nextUsage != null;
    }

    /**
     * Returns null when exhausted instead of throwing NoSuchElementException.
     */
    public final Object next() {
        NotifiableAppUsage appUsage = this.nextUsage;
        if (appUsage != null) {
            this.nextUsage = findNext();
        } else {
            appUsage = null;
        }
        return appUsage;
    }
}
