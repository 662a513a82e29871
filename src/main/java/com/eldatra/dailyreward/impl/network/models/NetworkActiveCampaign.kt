/*
 * Holds the campaign window (start and end date-times) and two optional display references, as
 * read from JSON by its Moshi adapter.
 */
package com.eldatra.dailyreward.impl.network.models

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NetworkActiveCampaign(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val backgroundImageUrl: String?,
    val topAnimationId: String?
)
