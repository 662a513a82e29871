/*
 * A campaign window with required start and end times, plus an optional background image URL and
 * animation id, serialized with Moshi.
 */
package com.eldatra.dailyreward.impl.local.entities

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class ActiveCampaignEntity(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val backgroundImageUrl: String?,
    val topAnimationId: String?,
)
