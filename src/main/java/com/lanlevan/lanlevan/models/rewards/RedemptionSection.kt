package com.lanlevan.lanlevan.models.rewards

import com.squareup.moshi.Json

/**
 * Contains various types of redemption sections, these are used to show headers in certain rows
 * of list.
 */
enum class RedemptionSection(
    val position: Int,
    val sectionHeaderKey: String
) {
    /**
     * position fixes the header's list order independently of ordinal; keep the numbers unique and
     * contiguous from 0.
     */
    @Json(name = "recent") RECENT(0, "rewards_recent_list_header"),
    @Json(name = "processing") PROCESSING(1, "rewards_processing_list_header"),
    @Json(name = "available") AVAILABLE(2, "rewards_available_list_header"),
    /**
     * sectionHeaderKey names the string shown above the rows of this section.
     */
    @Json(name = "used") USED(3, "rewards_used_list_header"),
    @Json(name = "canceled") CANCELED(4, "rewards_canceled_list_header")
}
