/*
 * Builds the category click event for a category tap, tagged with the retailer detail impression
 * source and the view model's tracking properties. A tap on an unselected category yields no
 * event.
 */
package app.offers.ui2

import impressions.ImpressionSource
import discover.events.CategoryClickedEvent
import discover.events.CategoryImpressionEventData
import offers.OffersViewModel

class CategoryTapLambda(private val viewModel: OffersViewModel) : (String, Int, Int, Boolean) -> CategoryClickedEvent? {
  override fun invoke(categoryTitle: String, totalOffersInCategory: Int, categoryPosition: Int, isSelected: Boolean): CategoryClickedEvent? {
    val impressionSource = ImpressionSource.RETAILER_DETAIL
    // Returning here before the view model is read means unselected taps touch no tracking state.
    if (!isSelected) {
      return null
    }
    val analyticsServices = viewModel.trackingContext.properties
    return CategoryClickedEvent(
      CategoryImpressionEventData(categoryTitle, totalOffersInCategory, categoryPosition, true, impressionSource, analyticsServices),
      "offer_category_tap"
    )
  }
}
