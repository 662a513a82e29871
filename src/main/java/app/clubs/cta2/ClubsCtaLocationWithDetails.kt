package app.clubs.cta2

import clubs.cta.entity.ClubCtaDetails
import clubs.cta.entity.ClubCtaLocation

/**
 * The parent location entity plus its child details (clubs).
 */
data class ClubsCtaLocationWithDetails(
    val location: ClubCtaLocation,

    val details: List<ClubCtaDetails>
)
