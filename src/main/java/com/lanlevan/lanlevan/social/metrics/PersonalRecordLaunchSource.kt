/*
 * Lists the entry points that can open this screen, each carrying a fixed analyticsKey for
 * reporting that is the lowercase form of the constant's name.
 */
package com.lanlevan.lanlevan.social.metrics

enum class PersonalRecordLaunchSource(val analyticsKey: String) {
    RECEIPT_DETAILS_POST_SCAN("receipt_details_post_scan"),
    RECEIPT_DETAILS_POST_CORRECTION("receipt_details_post_correction"),
    RECEIPT_DETAILS_POINTS_HUB("receipt_details_points_hub"),
    RECEIPT_DETAILS_LEGACY_POINTS_HUB("receipt_details_legacy_points_hub"),
    DEEP_LINK("deep_link"),
    MOBILE_INBOX("mobile_inbox"),
    LEADERBOARD("leaderboard"),
    DEBUG_MENU("debug_menu")
}
