/*
 * A single comparator class provides two descending orderings, chosen by kind: receipts ordered by
 * status ordinal, or offer items ordered by their offer's rank.
 */
package app.receipt.analytics;

import app.discover.ui.OfferListItemState;
import com.eldatra.data.receipt.api.models.RewardReceipt;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReceiptComparator implements Comparator {

    /* Selects which ordering compare applies: 0 sorts receipts by status, anything else sorts offers. */
    public final int kind;

    public ReceiptComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RewardReceipt receipt1 = (RewardReceipt) obj;
                RewardReceipt receipt2 = (RewardReceipt) obj2;
                // The arguments are swapped so that higher ordinals sort first: with ordinals 2
                // and 0, compareValues(0, 2) is negative, which places the ordinal-2 receipt
                // ahead.
                return ComparisonsKt.compareValues(receipt2.getStatus().ordinal(), receipt1.getStatus().ordinal());
            default:
                OfferListItemState offerState1 = (OfferListItemState) obj;
                OfferListItemState offerState2 = (OfferListItemState) obj2;
                // The same reversal applies to offers: for ranks 5 and 9, the rank-9 offer sorts
                // first.
                return ComparisonsKt.compareValues(offerState2.getOffer().getRank(), offerState1.getOffer().getRank());
        }
    }
}
