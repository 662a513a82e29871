/*
 * Orders brand cards by brand name in natural String order, which is case-sensitive. A missing
 * name is replaced by the fallback string given at construction, so a nameless card sorts as if it
 * carried that string.
 */
package discover.viewmodels;

import java.util.Comparator;

import brandcards.BrandCardData;

import kotlin.comparisons.ComparisonsKt;

    /**
     * Compares brands by name, using the fallback string where a name is missing.
     */
    public final class BrandNameComparator<T>
            implements Comparator {
        public final String fallback;

        public BrandNameComparator(String fallback) {
            this.fallback = fallback;
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            Object p1 = obj1;
            Object p2 = obj2;
            final String s1 = ((BrandCardData) p1).brand.name;
            final String s2 = ((BrandCardData) p2).brand.name;
            return ComparisonsKt.compareValues(s1 != null ? s1 : fallback, s2 != null ? s2 : fallback);
        }
    }
