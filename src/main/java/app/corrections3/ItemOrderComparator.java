/*
 * Orders ProductDisplayItem values by getDescription through compareValues, so a null description
 * sorts before any non-null one, and any other element type fails the cast.
 */
package app.corrections3;

import app.shopping.ProductDisplayItem;

import java.util.Comparator;

public final class ItemOrderComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((ProductDisplayItem) first).getDescription(), ((ProductDisplayItem) second).getDescription());
   }
}
