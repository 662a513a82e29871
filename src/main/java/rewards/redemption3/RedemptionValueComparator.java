/*
 * Orders RewardCategory values by rank in ascending order with compareValues, which puts a null
 * rank, if rank can be null, before any non-null one.
 */
package rewards.redemption3;

import app.rewards.model2.RewardCategory;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RedemptionValueComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((RewardCategory)first).rank, ((RewardCategory)second).rank);
   }
}
