/*
 * Turns a brand category pill tap into a CategoryClickedEvent tagged "brand_category_tap" from the
 * DISCOVER source, but only when isSelected is true; any other tap produces no event.
 */
package app.discover2

import discover.events.CategoryClickedEvent
import discoverevents.CategoryEventSource
import discover.events.CategoryImpressionEventData

/**
 * Builds the click event emitted when a brand category pill is tapped.
 */
class BrandCategoryTapEvent :
    Function4<@ParameterName(name = "categoryLabel") String, @ParameterName(name = "index") Int, @ParameterName(name = "position") Int, @ParameterName(name = "isSelected") Boolean, CategoryClickedEvent?> {
    override fun invoke(
        categoryLabel: String,
        index: Int,
        position: Int,
        isSelected: Boolean
    ): CategoryClickedEvent? {
        // Example: label "Food", index 2, position 5, isSelected true gives pillName "Food",
        // pillCount 2, position 5, isSelected true. The index is stored as pillCount.
        if (isSelected) {
            return CategoryClickedEvent(
                CategoryImpressionEventData(
                    pillName = categoryLabel,
                    pillCount = index,
                    position = position,
                    isSelected = isSelected,
                    source = CategoryEventSource.DISCOVER
                ), "brand_category_tap"
            )
        }
        // A deselecting tap returns null, so callers must handle the nullable result as "send
        // nothing".
        return null
    }
}
