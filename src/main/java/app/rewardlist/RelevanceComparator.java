package app.rewardlist;

import java.util.Comparator;

// Orders denominations by their value.
public final class RelevanceComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return p31.d_2.a(((RewardDenominationState) obj).value, ((RewardDenominationState) obj2).value);
    }
}
