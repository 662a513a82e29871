/*
 * Defines sort choices for a redemptions list as singleton objects behind a common interface. Each
 * option supplies a display label, a sort key string and a string resource id for its title.
 * AlphabeticalSort and ChronologicalSort set these once in static initializers, compare equal to
 * any instance of their own class and return their label from toString.
 */
package redemption.sort;

import app.resources4.StringIds;

import app.peltalor.RedemptionEvent;

import org.jetbrains.annotations.NotNull;

public interface RedemptionSortOption {
   @NotNull
   String getLabel();

   @NotNull
   String getSortKey();

   int getTitleResId();

   public static final class AlphabeticalSort implements RedemptionSortOption {
      @NotNull
      public static final RedemptionSortOption.AlphabeticalSort INSTANCE = new RedemptionSortOption.AlphabeticalSort();
      @NotNull
      public static final String label;
      public static final int titleResId;
      @NotNull
      public static final String sortKey;

      static {
         label = "Alphabetical";
         titleResId = StringIds.redemption_sort_button_alphabetical;
         // The value read is discarded. The read only makes
         // RedemptionEvent.SortedRedemptionsAlphabetically initialize while this class
         // initializes.
         int stable = RedemptionEvent.SortedRedemptionsAlphabetically.sortIndex;
         sortKey = "redeemed_rewards_sort_alpha";
      }

      @Override
      public final int getTitleResId() {
         return titleResId;
      }

      @Override
      @NotNull
      public final String getSortKey() {
         return sortKey;
      }

      @Override
      @NotNull
      public final String getLabel() {
         return label;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // Any AlphabeticalSort counts as equal, not just INSTANCE, so the class test alone
         // decides equality.
         if (!(other instanceof RedemptionSortOption.AlphabeticalSort)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // A constant hash stays consistent with equals, since all instances of this class are
         // equal.
         return 927507208;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Alphabetical";
      }
   }

   public static final class ChronologicalSort implements RedemptionSortOption {
      @NotNull
      public static final RedemptionSortOption.ChronologicalSort INSTANCE = new RedemptionSortOption.ChronologicalSort();
      @NotNull
      public static final String label;
      public static final int titleResId;
      @NotNull
      public static final String sortKey;

      static {
         label = "Chronological";
         titleResId = StringIds.redemption_sort_button_chronological;
         // As above, the read exists only for the initialization of
         // RedemptionEvent.SortedRedemptionsChronologically; the int is not used.
         int stable = RedemptionEvent.SortedRedemptionsChronologically.sortIndex;
         sortKey = "redeemed_rewards_sort_chron";
      }

      @Override
      public final int getTitleResId() {
         return titleResId;
      }

      @Override
      @NotNull
      public final String getSortKey() {
         return sortKey;
      }

      @Override
      @NotNull
      public final String getLabel() {
         return label;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // Equality depends only on the class, so any ChronologicalSort matches, and never an
         // AlphabeticalSort.
         if (!(other instanceof RedemptionSortOption.ChronologicalSort)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // Fixed per class so that equal instances share one hash.
         return 2137625270;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Chronological";
      }
   }
}
