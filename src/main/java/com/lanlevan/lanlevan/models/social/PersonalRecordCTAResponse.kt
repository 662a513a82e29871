/*
 * Data class holding one personal-record result. Its @JsonClass annotation makes Moshi use the
 * generated PersonalRecordCTAResponseJsonAdapter, under which only userId may be null or absent.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class PersonalRecordCTAResponse(
    val userId: String?,
    val receiptId: String,
    val points: Int,
    val tier: PersonalRecordTier,
    val dateCompleted: DateTime
) {
    companion object {
        /**
         * Runs once at class initialization; an exception from DateTime.parse here would fail that
         * initialization.
         */
        init {
            // Sample instance built once when the class loads
            PersonalRecordCTAResponse(
                userId = "user1",
                receiptId = "receiptId",
                points = 2500,
                tier = PersonalRecordTier.TIER_1,
                dateCompleted = DateTime.parse("2023-04-19T09:00:00")
            )
        }
    }
}
