/*
 * Fills one lazy row with the section's filter options, then a divider if there are any, then its
 * sort options. SegmentItemContent draws each filter item and BrandRowItemContent draws each sort
 * item. Both get the same section state, selection callback and flags, so the two groups share one
 * scrolling row and one selection handler.
 */
package discover.ui2

import app.discover.ui.VisibleBrandsDisplayModes
import app.discover.ui.OfferFilterOption
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class BrandLazyRowBuilder(
    val sectionState: VisibleBrandsDisplayModes,
    val onSelected: (OfferFilterOption) -> Unit,
    val flags: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        val filterOptions = sectionState.displayModes
        // Filter items take their keys from DisplayModeLabelMapper, and the content-type lambda
        // returns null for every item.
        listScope.items(
            filterOptions.size,
            { index: Int -> DisplayModeLabelMapper(filterOptions[index]) },
            { _: Int -> null },
            composableLambdaInstance(
                -1091073711,
                true,
                SegmentItemContent(
                    segments = filterOptions,
                    sectionState = sectionState,
                    onSegmentSelected = onSelected,
                    flags = flags
                )
            )
        )

        if (sectionState.displayModes.isNotEmpty()) {
            listScope.item(key = "divider", content = CarouselItems.divider)
        }

        val sortOptions = sectionState.sortOptions

        // Sort items use each option's own key through DisplayModeKeyMapper, so an item keeps its
        // identity when its position changes.
        listScope.items(
            sortOptions.size,
            { index: Int -> DisplayModeKeyMapper(index, sortOptions[index]) },
            { _: Int -> null },
            composableLambdaInstance(
                -1091073711,
                true,
                BrandRowItemContent(
                    brands = sortOptions,
                    sectionState = sectionState,
                    onBrandSelected = onSelected,
                    flags = flags
                )
            )
        )
    }
}
