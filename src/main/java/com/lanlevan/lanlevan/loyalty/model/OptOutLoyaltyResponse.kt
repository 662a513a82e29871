/*
 * Holds six nullable fields of one activity record, with activityDate as a java.time
 * LocalDateTime.
 */
package com.lanlevan.lanlevan.loyalty.model

import java.time.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptOutLoyaltyResponse(
    val id: String?,
    val userId: String?,
    val activityDate: LocalDateTime?,
    val description: String?,
    val loyaltyId: String?,
    val activityType: String?
)
