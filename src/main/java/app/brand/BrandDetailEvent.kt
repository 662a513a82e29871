package app.brand

import app.discover.ui.OfferFilter
import impressions.ImpressionSource

/**
 * One-off actions emitted by brand detail. Initial carries no action.
 */
internal sealed interface BrandDetailEvent {

  data object Initial : BrandDetailEvent

  data class NavigateToOfferDetails(
    val offerId: String,
    val currentIndex: Int,
    val sortMode: OfferFilter,
    val offerImpressionSource: ImpressionSource
  ) : BrandDetailEvent

  data class NavigateToDifferentBrandPage(val brandId: String) : BrandDetailEvent

  data class InitiateShare(val shareText: String, val chooserTitle: String) : BrandDetailEvent
}
