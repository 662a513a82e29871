/*
 * Data class describing progress toward a goal, its expiry and eligibility times, display colour
 * and tier. The @JsonClass(generateAdapter = true) annotation gives it a Moshi-generated adapter,
 * and every property is non-null.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class PersonalRecordResponse(
    val goal: Int,
    val progress: Int,
    val expires: DateTime,
    val completed: Boolean,
    val dateEligible: DateTime,
    val display: Display,
    val tier: PersonalRecordTier
) {
    companion object {
        /**
         * The sample is built when the class initializes; an exception from the DateTime.parse
         * calls or the nested constructors would fail that initialization.
         */
        init {
            // Sample instance built once when the class loads
            PersonalRecordResponse(
                goal = 2500,
                progress = 2500,
                expires = DateTime.parse("2023-05-19T09:00:00"),
                completed = true,
                dateEligible = DateTime.parse("2023-04-1T09:00:00"),
                display = Display(iconColor = "#FFFFFF"),
                tier = PersonalRecordTier(
                    id = "Tier_1",
                    activityImage = "https://media.example/avatar.jpeg",
                    trophy = "https://images.example/trophy/tier_1/trophy.svg",
                    sparkle = "https://images.example/trophy/tier_1/sparkle.svg",
                    background = "https://images.example/trophy/tier_1/background.svg"
                )
            )
        }
    }
}
