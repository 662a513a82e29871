/*
 * Holds six strings for JSON; Moshi maps celebrationId, intendedCelebrationId, tier and
 * intendedTier to slug-named keys, and only intendedCelebrationId and tier may be null.
 */
package com.eldatra.celebrations.data.impl.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CelebrationSeenRequest(
    @Json(name = "celebrationSlug")
    val celebrationId: String,
    @Json(name = "intendedCelebrationSlug")
    val intendedCelebrationId: String?,
    @Json(name = "tierSlug")
    val tier: String?,
    @Json(name = "intendedTierSlug")
    val intendedTier: String,
    val receiptId: String,
    val userId: String,
)
