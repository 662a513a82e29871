/*
 * Sorts Variant values by displayOrder, lowest first, through compareValues on the boxed values.
 */
package rewards.viewmodels;

import com.eldatra.data.rewards.api.legacy.Variant;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VariantComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((Variant) o).displayOrder, ((Variant) o1).displayOrder);
    }
}
