/*
 * Holds the id and image links for one trophy tier; PersonalRecordTierJsonAdapter parses and
 * writes it.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalRecordTier(
        val id: String,
        val activityImage: String,
        val trophy: String,
        val sparkle: String,
        val background: String
) {
    companion object {
        /**
         * A fixed tier-one instance built in code rather than parsed from JSON.
         */
        val TIER_1 = PersonalRecordTier(
                "Tier_1",
                "https://images.example/activity.jpeg",
                "https://images.example/trophy/tier_1/trophy.svg",
                "https://images.example/trophy/tier_1/sparkle.svg",
                "https://images.example/trophy/tier_1/background.svg"
        )
    }
}
