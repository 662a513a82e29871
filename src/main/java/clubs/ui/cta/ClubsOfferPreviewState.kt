/*
 * Holds an optional offer image and its points label.
 */
package clubs.ui.cta

data class ClubsOfferPreviewState(
    val offerImage: String?,
    val pointsLabel: String
) {
    companion object {
        /**
         * This default has no image and a label showing a zero point count.
         */
        val EMPTY = ClubsOfferPreviewState(
            offerImage = null,
            pointsLabel = "[POINT_ICON] 0"
        )
    }
}
