package app.offers2;

import discover.DiscoverAnalyticsEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a shelf that can be ordered by its sort rank.
 */
public interface ShelfEntry {
   /**
    * The display name of the shelf.
    * @return Shelf title.
    */
   @NotNull String getName();

   /**
    * Flag for enabling a shelf.
    * @return True if a shelf is enabled.
    */
   boolean isEnabled();

   /**
    * Returns the sort rank for a shelf.
    * @return Shelf rank.
    */
    double getSortRank();

   /**
    * Flag for displaying a shelf.
    * @return True if a shelf is visible.
    */
   boolean isVisible();

   /**
    * @return the shelf's analytics event.
    */
   DiscoverAnalyticsEvent getPresentation();
}
