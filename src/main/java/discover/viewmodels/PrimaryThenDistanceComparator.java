package discover.viewmodels;

import java.util.Comparator;

import brandcards.BrandCardData;

import kotlin.comparisons.ComparisonsKt;

    /**
     * Orders brands by the name comparator and, if the two are equal by name, by distance.
     */
    public final class PrimaryThenDistanceComparator<T>
            implements Comparator {
        /**
         * Brands that tie on name are ordered by distance, nearest first.
         */
        public final Comparator primary;

        public PrimaryThenDistanceComparator(BrandNameComparator comparator) {
            this.primary = comparator;
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            Object p1 = obj1;
            Object p2 = obj2;
            final int first = primary.compare(p1, p2);
            // Example: two brands named "A" at distances 2.0 and 0.5 put the 0.5 one first.
            return (first == 0) ? ComparisonsKt.compareValues(((BrandCardData) p1).distance, ((BrandCardData) p2).distance) : first;
        }
    }
