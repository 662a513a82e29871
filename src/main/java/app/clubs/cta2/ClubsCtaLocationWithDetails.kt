package app.clubs.cta2

/**
 * The parent location entity plus its child details (clubs).
 */
data class ClubsCtaLocationWithDetails(
    val location: ClubsCtaLocationEntity,

    val details: List<ClubsCtaDetailsEntity>
)
