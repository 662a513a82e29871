package app.rewards.model2;

import app.resources4.StringIds;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * An enum representing the headers for different sections of the list of rewards.
 *
 * @property position A section's default position in the list (IE recent rewards come first in the list)
 * @property sectionHeaderKey Resource Id which will be displayed as the section header in the UI
 */
public enum RewardsSection {
    @Json(name = "recent")
    RECENT(0, StringIds.rewards_recent_list_header),

    @Json(name = "processing")
    PROCESSING(1, StringIds.rewards_processing_list_header),

    @Json(name = "available")
    AVAILABLE(2, StringIds.rewards_available_list_header),

    @Json(name = "used")
    USED(3, StringIds.rewards_used_list_header),

    @Json(name = "canceled")
    CANCELED(4, StringIds.rewards_canceled_list_header);

    /**
     * Built from values(), so entries keep declaration order, which matches position order 0 to 4.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int position;
    private final int sectionHeaderKey;

    /**
     * sectionKey is a string resource id used for the header text.
     */
    RewardsSection(final int position, final int sectionKey){
        this.position = position;
        this.sectionHeaderKey = sectionKey;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getSectionHeaderKey() {
        return sectionHeaderKey;
    }
}
