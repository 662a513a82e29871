/*
 * Lists the two sort orders for offers, alphabetical and ranked, each carrying a string resource
 * id that getStringId returns for labelling it.
 */
package app.offer.reaction;

import app.resources4.StringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOrder {
    ALPHABETICAL(StringIds.retailer_sort_alphabetical),
    FOR_YOU(StringIds.retailer_sort_ranking);

    private static final EnumEntries<SortOrder> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int stringId;

    SortOrder(int stringId) {
        this.stringId = stringId;
    }

    public final int getStringId() {
        return this.stringId;
    }
}
