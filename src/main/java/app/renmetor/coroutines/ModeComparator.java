/*
 * Comparator whose ordering depends on mode: mode 0 orders BoostTier values by getTierInt, higher
 * first, and any other mode orders RewardsSection values by getPosition, lower first.
 */
package app.renmetor.coroutines;

import java.util.Comparator;

import app.boost3.BoostTier;
import app.rewards.model2.RewardsSection;

import kotlin.comparisons.ComparisonsKt;

public final class ModeComparator implements Comparator {
    public final int mode;

    public ModeComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        if (i == 0) {
            // Higher tiers first
            return ComparisonsKt.compareValues(((BoostTier) obj2).getTierInt(), ((BoostTier) obj).getTierInt());
        }
        // Objects of the wrong type for the chosen mode throw ClassCastException.
        return ComparisonsKt.compareValues(((RewardsSection) obj).getPosition(), ((RewardsSection) obj2).getPosition());
    }
}
