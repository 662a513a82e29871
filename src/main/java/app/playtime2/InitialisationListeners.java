package app.playtime2;

import io.privonor.sdk.PlaytimeInitialisationListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks initialisation listeners so that each one receives an error at most once.
 */
public final class InitialisationListeners {

    /**
     * Registered listeners and whether they have already been notified.
     */
    public final ConcurrentHashMap<PlaytimeInitialisationListener, Boolean> listeners = new ConcurrentHashMap<>();

    // Marks every listener that has not been notified yet as notified and passes it the error.
    public final void notifyError(final Exception exception) {
        for (Map.Entry<PlaytimeInitialisationListener, Boolean> entry : this.listeners.entrySet()) {
            // The identity comparison works only for the cached Boolean.FALSE constant; a value
            // created with new Boolean(false) would be skipped.
            if (entry.getValue() == Boolean.FALSE) {
                final PlaytimeInitialisationListener listener = entry.getKey();
                // The listener is marked before the callback runs, so a reentrant notification
                // does not call it twice.
                this.listeners.put(listener, Boolean.TRUE);
                listener.onInitialisationError(exception);
            }
        }
    }
}
