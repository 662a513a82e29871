/*
 * Carries the background image and logo URLs for a carousel header.
 */
package clubs.ui.cta

data class ClubsImageHeaderState(
    val backgroundImageUrl: String,
    val logoUrl: String,
) : ClubCarouselData
