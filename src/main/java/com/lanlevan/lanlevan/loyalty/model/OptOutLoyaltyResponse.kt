package com.lanlevan.lanlevan.loyalty.model

import p30.LocalDateTime
import sw.JsonClass

/**
 * Response to an opt-out; every field is nullable, so partial or empty replies still parse.
 */
@JsonClass(generateAdapter = true)
data class OptOutLoyaltyResponse(
    val id: String?,
    val userId: String?,
    val activityDate: LocalDateTime?,
    val description: String?,
    val loyaltyId: String?,
    val activityType: String?
)
