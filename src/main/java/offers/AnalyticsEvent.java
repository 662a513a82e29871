package offers;

import org.jetbrains.annotations.NotNull;

/**
 * Event with a type and a title.
 */
public interface AnalyticsEvent {

    /**
     * Get the event type identifier.
     */
    @NotNull
    String getType();

    /**
     * Get the event title/name.
     */
    @NotNull
    String getTitle();

    /**
     * Event that also carries a value.
     */
    interface ValueEvent extends AnalyticsEvent {

        /**
         * Get the event value.
         */
        String getValue();
    }
}
