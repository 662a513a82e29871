/*
 * Adds the category to the collection held in DiscoverViewModel2.emptyStringSetFlow when
 * isSelected is true, and removes it when isSelected is false.
 */
package app.discover2

import discover.viewmodels.DiscoverViewModel2
import flows.update

class CategorySelectionToggle : (String, Boolean) -> Unit {
    override fun invoke(category: String, isSelected: Boolean) {
        DiscoverViewModel2.emptyStringSetFlow.update { current ->
            if (isSelected) current + category else current - category
        }
    }
}
