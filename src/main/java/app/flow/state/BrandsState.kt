/*
 * Describes the brand section's states: idle, or a loaded list whose variants all carry display
 * modes. A loaded list is loading, a flat list of brand cards, or brands grouped into categories.
 */
package app.flow.state

import app.discover.ui.BrandCategory
import app.discover.ui.VisibleBrandsDisplayModes
import app.brandcard.BrandCardData

internal sealed interface BrandsState {

    object Idle : BrandsState

    /**
     * Every variant exposes displayModes, so callers can read it without first checking which
     * variant they hold.
     */
    sealed interface LoadedBrandList : BrandsState {
        val displayModes: VisibleBrandsDisplayModes

        data class Loading(override val displayModes: VisibleBrandsDisplayModes) : LoadedBrandList

        data class Default(
            val brandData: List<BrandCardData>,
            override val displayModes: VisibleBrandsDisplayModes
        ) : LoadedBrandList {
            init {
                // The size is read but not validated.
                brandData.size
            }
        }

        /**
         * expandedCategories holds string keys of the open categories, and being a set each key
         * counts once.
         */
        data class Categorical(
            val brandCategories: List<BrandCategory>,
            override val displayModes: VisibleBrandsDisplayModes,
            val expandedCategories: Set<String>
        ) : LoadedBrandList {
            init {
                // Each category's size is read but not validated.
                brandCategories.forEach { it.brands.size }
            }
        }
    }
}
