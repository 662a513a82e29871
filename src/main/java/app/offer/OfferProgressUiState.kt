package app.offer

/**
 * UI State representing details about progress for total offers
 *
 * @param shouldShowProgressOnNewTile should new tiles show the progress bar
 * @param shouldShowSegmentedOnNewTile should progress bar be segmented or not
 * @param isTotalOffer is this tile part of a total offer
 * @param progress progress of the offer
 * @param quantityRequired quantity required to fulfill offer
 * @param quantityRemaining quantity that is remaining to fulfill offer
 */
data class OfferProgressUiState(
    val shouldShowProgressOnNewTile: Boolean,
    val shouldShowSegmentedOnNewTile: Boolean,
    val isTotalOffer: Boolean,
    val progress: Float?,
    val quantityRequired: Int,
    val quantityRemaining: Int,
)
