/*
 * Maps sort modes to their JSON names and separate analytics values.
 */
package com.lanlevan.lanlevan.discover.models

import com.squareup.moshi.Json

enum class SortMode(val analyticsValue: String) {
    @Json(name = "category")
    CATEGORY("category"),

    @Json(name = "recent")
    RECENT("most_recent"),

    @Json(name = "points")
    POINTS("high_to_low"),

    @Json(name = "expiring")
    EXPIRING("expiring_first"),

    @Json(name = "suggested")
    SUGGESTED("suggested"),

    NONE("none")
}
