/*
 * Orders RewardsSection values by getPosition, smallest first, so sorting a list of sections puts
 * them in position order.
 */
package rewards.viewmodels;

import app.rewards.model2.RewardsSection;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((RewardsSection) o).getPosition(), ((RewardsSection) o1).getPosition());
    }
}
