package app.offers2;

import enumlist.EnumEntries;
import enumlist.EnumList;

/**
 * Represents a discover shelf type.
 */
public enum ShelfType {
   SuggestedOfferShelf,
   CarouselSection,
   ShopShelf,
   LidarSection,
   PinnedCollectionShelf,
   BoostShelf,
   RecentOfferShelf,
   PointOfferShelf,
   ExpiringOfferShelf,
   ClubsShelf,
   CollectionShelves;

   private static final EnumList $ENTRIES = EnumEntries.entriesOf(values());

   /**
    * Rank is the declaration ordinal as a double, so reordering constants changes shelf sort
    * order; SuggestedOfferShelf ranks 0.0, CollectionShelves 10.0.
    */
   private final double rank = (double)this.ordinal();

   /**
    * Provides the sort rank of a shelf.
    * @return Shelf sort rank.
    */
   public final double getRank() {
      return this.rank;
   }


}
