/*
 * Carries only the club id for a discover club CTA.
 */
package discover2

data class DiscoverClubCta(
    val clubId: String,
)
