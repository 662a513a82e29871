/*
 * Measure policy for the collection header: it subcomposes and measures the banner first, then the
 * header content, and sizes the layout to the header content alone.
 */
package collection.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.collections.CollectionState
import app.ui.state2.CollapsingAppBarState

class HeaderLayout(
    private val collection: CollectionState.Success,
    private val expandedState: MutableState<Boolean>,
    private val headerData: CollapsingAppBarState
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // The banner is measured first because the header content takes its placeable; if the
        // banner emits nothing, null is passed on.
        val headerBannerPlaceable = scope.subcompose("dummyHeaderImage") {
            CollectionBannerContent(collection, expandedState)
        }.firstOrNull()?.measure(constraints)

        // Only the last measurable of the header slot is measured, and an empty slot makes last()
        // throw.
        val headerContentPlaceable = scope.subcompose("header") {
            CollectionHeaderContent(collection, headerBannerPlaceable, expandedState, scope, headerData)
        }.last().measure(constraints)
        return scope.layout(
            headerContentPlaceable.width,
            headerContentPlaceable.height,
            placementBlock = PlaceableLayoutOnlyLambda(headerContentPlaceable)
        )
    }

}
