/*
 * Closed set of brand-detail actions: the initial value, opening an offer with its list index,
 * sort mode and impression source, switching to another brand, and sharing text.
 */
package app.brand

import com.lanlevan.lanlevan.discover.models.SortMode
import impressions.ImpressionSource

sealed interface BrandDetailEvent {

  data object Initial : BrandDetailEvent

  data class NavigateToOfferDetails(
    val offerId: String,
    val currentIndex: Int,
    val sortMode: SortMode,
    val offerImpressionSource: ImpressionSource
  ) : BrandDetailEvent

  data class NavigateToDifferentBrandPage(val brandId: String) : BrandDetailEvent

  data class InitiateShare(val shareText: String, val chooserTitle: String) : BrandDetailEvent
}
