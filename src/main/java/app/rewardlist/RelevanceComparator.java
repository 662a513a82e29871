/*
 * Raw Comparator that casts both arguments to RewardDenominationState and compares their
 * getValue() results in ascending order.
 */
package app.rewardlist;

import java.util.Comparator;

// Orders denominations by their value.
public final class RelevanceComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments of any other type fail with ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((RewardDenominationState) obj).getValue(), ((RewardDenominationState) obj2).getValue());
    }
}
