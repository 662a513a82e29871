/*
 * Sorts brand cards by metric in ascending natural order; compareValues places a null metric, if
 * one occurs, before any non-null one. Both arguments must be BrandCardData.
 */
package discover.viewmodels;

import java.util.Comparator;

import brandcards.BrandCardData;

import kotlin.comparisons.ComparisonsKt;

/**
     * Compares {@link BrandCardData} objects by metric.
     */
    public final class MetricComparator<T>
            implements Comparator {
        @Override
        public final int compare(Object obj1, Object obj2) {
            return ComparisonsKt.compareValues(
                    ((BrandCardData) obj1).metric,
                    ((BrandCardData) obj2).metric
            );
        }
    }
