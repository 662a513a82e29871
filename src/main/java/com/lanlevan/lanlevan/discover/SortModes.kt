/*
 * Names the sort modes, each paired with a fixed analyticsValue string.
 */
package com.lanlevan.lanlevan.discover

enum class SortModes(val analyticsValue: String) {
    CATEGORY("category"),
    RECENT("most_recent"),
    POINTS("high_to_low"),
    EXPIRING("expiring_first"),
    SUGGESTED("suggested"),
    NONE("none")
}
