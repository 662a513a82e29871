package app.collapsing

import app.ui.state2.CollapsingAppBarState
import kotlin.jvm.internal.Lambda
import layout.MeasuredItem

/**
 * Places the title at the top, the secondary title at the state's offset and the tabs below the lower of both.
 */
class TabRowPlacementLambda(
    private val secondaryTitlePlaceable: MeasuredItem,
    private val state: CollapsingAppBarState,
    private val titlePlaceable: MeasuredItem,
    private val tabsPlaceable: MeasuredItem?
) : Lambda<Unit>(1), Function1<MeasuredItem.PlacementScope, Unit> {

    override operator fun invoke(scope: MeasuredItem.PlacementScope) {
        // The offset is truncated toward zero.
        val offset = state.offset.toInt()
        MeasuredItem.PlacementScope.placeAt(scope, secondaryTitlePlaceable, 0, offset)
        scope.place(titlePlaceable, 0, 0, 0.0f)
        if (tabsPlaceable != null) {
            // Tabs sit below whichever title ends lower. For example, a title of 56, a secondary
            // title of 40 and an offset of 30 give y = 70.
            scope.place(
                tabsPlaceable,
                0,
                maxOf(titlePlaceable.height, secondaryTitlePlaceable.height + state.offset.toInt()),
                0.0f
            )
        }
    }
}
