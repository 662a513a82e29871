/*
 * Wraps a comparator and breaks its ties by points earned, highest first. The fallback casts both
 * arguments to RewardReceipt, so it only fits the receipt ordering, kind 0.
 */
package app.receipt.analytics;

import com.eldatra.data.receipt.api.models.RewardReceipt;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReceiptTieBreakComparator<T> implements Comparator {

    public final Comparator comparator;

    public ReceiptTieBreakComparator(ReceiptComparator receiptComparator) {
        this.comparator = receiptComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.comparator.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        // This is reversed like the status order: two receipts with equal status and 40 versus 10
        // points put the 40-point receipt first.
        return ComparisonsKt.compareValues(((RewardReceipt) obj2).getPointsEarned(), ((RewardReceipt) obj).getPointsEarned());
    }
}
