/*
 * Pairs a numeric location id with its display name.
 */
package app.clubs.cta2

data class ClubsCtaLocationEntity(
    val locationId: Long,

    val locationName: String
)
