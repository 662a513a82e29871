/*
 * Three destinations reached from receipt detail, each tied to an integer resource id from
 * ResourceIds, which getId returns.
 */
package receipt.celebration;

import com.lanlevan.lanlevan.ResourceIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceiptDetailDestination {
    POINTS_HUB(ResourceIds.lorriTecFragment),
    RECEIPT_DETAILS(ResourceIds.receiptDetailFragment),
    HELP_CENTER(ResourceIds.helpCenterReceiptSelectionFragment);

    /**
     * Holds the constants in declaration order for Kotlin's entries API.
     */
    private static final EnumEntries<ReceiptDetailDestination> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    ReceiptDetailDestination(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
