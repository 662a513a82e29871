package com.ixtaren.pilgrim

import java.util.Locale

/**
 * The type of place a [Trigger] matches on
 */
enum class TriggerPlaceType {
    /**
     * Triggers on categories.  In addition to the venue's own categories, the categories of
     * the venue's parents are checked as well.
     */
    CATEGORY,

    /**
     * Triggers on venues.  This is the Foursquare venue ID.
     */
    PLACE,

    /**
     * Triggers on venue chains belonging to the venue (a venue could belong to more than one chain).
     */
    CHAIN,

    /**
     * Trigger on all venues, categories, and chains.  This is the generic trigger, allowing you to
     * fire on all venues.
     */
    ALL;

    companion object {
        /**
         * A null input gives null, but an unknown name makes valueOf throw
         * IllegalArgumentException. Locale.US keeps uppercasing stable, so "place" becomes "PLACE"
         * on any device locale.
         */
        @JvmStatic
        internal fun valueOfIgnoreCase(value: String?): TriggerPlaceType?
                = value?.uppercase(Locale.US)
            ?.let(TriggerPlaceType::valueOf)
    }
}
