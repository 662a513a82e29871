/*
 * A comparator with two behaviours, picked by the mode given at construction and fixed for the
 * object's lifetime.
 */
package discover.viewmodels;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import app.offer.OfferTileState;

/**
     * Compares {@code SuccessTile} objects by start day, descending, or map entries by their
     * integer value, depending on the mode.
     */
    public final class SwitchableComparator
            implements Comparator {
        /**
         * 0 compares SuccessTile start days; any other value compares Map.Entry objects whose
         * values are Integers. Arguments must match the mode, or the casts fail.
         */
        public final int sortMode;

        public SwitchableComparator(int i) {
            this.sortMode = i;
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            switch (this.sortMode) {
                case 0: {
                    OfferTileState.SuccessTile p1 = (OfferTileState.SuccessTile) obj1;
                    OfferTileState.SuccessTile p2 = (OfferTileState.SuccessTile) obj2;
                    // Swapped arguments put the later startDay first.
                    return ComparisonsKt.compareValues(p2.startDay, p1.startDay);
                }
                default: {
                    Map.Entry p1 = (Map.Entry) obj1;
                    Map.Entry p2 = (Map.Entry) obj2;
                    // Ascending by value, for example 3 before 7; a null value throws
                    // NullPointerException.
                    return ((Integer) p1.getValue()).compareTo((Integer) p2.getValue());
                }
            }
        }
    }
