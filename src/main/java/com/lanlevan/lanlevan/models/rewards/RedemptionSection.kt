package com.lanlevan.lanlevan.models.rewards

import lr.c_2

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
    @c_2(name = "recent") RECENT(0, "rewards_recent_list_header"),
    @c_2(name = "processing") PROCESSING(1, "rewards_processing_list_header"),
    @c_2(name = "available") AVAILABLE(2, "rewards_available_list_header"),
    /**
     * sectionHeaderKey names the string shown above the rows of this section.
     */
    @c_2(name = "used") USED(3, "rewards_used_list_header"),
    @c_2(name = "canceled") CANCELED(4, "rewards_canceled_list_header")
}
