/*
 * Turns an offer category pill tap into a CategoryClickedEvent tagged "offer_category_tap", with
 * the DISCOVER impression source and an empty message map, but only when isSelected is true.
 */
package app.discover2

import discover.events.CategoryClickedEvent
import discover.events.CategoryImpressionEventData
import impressions.ImpressionSource

class OfferCategoryTapEvent :
    Function4<@ParameterName(name = "categoryLabel") String, @ParameterName(name = "index") Int, @ParameterName(name = "position") Int, @ParameterName(name = "isSelected") Boolean, CategoryClickedEvent?> {
    override fun invoke(
        categoryLabel: String,
        index: Int,
        position: Int,
        isSelected: Boolean
    ): CategoryClickedEvent? {
        if (isSelected) {
            // The literal true equals the argument inside this branch. index is stored as
            // pillCount; for example, index 3 gives pillCount 3.
            return CategoryClickedEvent(
                CategoryImpressionEventData(
                    pillName = categoryLabel,
                    pillCount = index,
                    position = position,
                    isSelected = true,
                    source = ImpressionSource.DISCOVER,
                    message = emptyMap()
                ), "offer_category_tap"
            )
        }
        // A deselecting tap yields null, so no event is sent for it.
        return null
    }
}
