/*
 * Places the nav bar's children in a fixed order inside one placement pass. Each layer and nav
 * item is bottom-aligned: layers to the container's max height, nav items to bottomCornerY. Left
 * items stack leftwards from their start x and right items stack rightwards from theirs. The fab
 * menu is placed at an explicit position and zIndex.
 */
package app.home.bottomnav

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Places the bottom nav bar's children: the background layers at the bottom edge, the left items
 * leftwards from [leftSideNavItemsStartX], the center button above them and the right items
 * rightwards from [rightSideNavItemsStartX].
 */
internal class BottomNavLayoutMeasure(
    private val leadingActionPlaceable: Placeable,
    private val constraints: Constraints,
    private val hasTrailingPlaceable: Boolean,
    private val trailingActionPlaceable: Placeable,
    private val centerActionPlaceable: Placeable,
    private val middleBottomNavXPosition: Int,
    private val leftSideNavItemPlaceableList: List<Placeable>,
    private val bottomCornerY: Int,
    private val fabMenuPlaceable: Placeable,
    private val middleBottomNavY: Int,
    private val leftSideNavItemsStartX: Int,
    private val rightSideNavItemsStartX: Int,
    private val rightSideNavItemPlaceableList: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            var xLeft = this@BottomNavLayoutMeasure.leftSideNavItemsStartX
            val yBottomCorner = this@BottomNavLayoutMeasure.bottomCornerY
            val containerHeight = constraints.maxHeight
            // Each layer is bottom-aligned. For example, maxHeight 104 with a height of 80 gives y
            // = 24.
            leadingActionPlaceable.placeRelative(0, containerHeight - leadingActionPlaceable.height)

            if (hasTrailingPlaceable) {
                val containerHeight = constraints.maxHeight
                // place is used here instead of placeRelative, so this layer is not mirrored in
                // right-to-left layouts.
                trailingActionPlaceable.place(0, containerHeight - trailingActionPlaceable.height)
            }

            val containerHeightForCenter = constraints.maxHeight
            centerActionPlaceable.place(0, containerHeightForCenter - centerActionPlaceable.height)

            // The list is walked in reverse with each item's right edge at the previous item's
            // left edge, so list order still reads left to right. With start 300 and two items 100
            // wide, the last item lands at x 200 and the first at x 100.
            val reversedLeftItems = leftSideNavItemPlaceableList.reversed()
            for (navItem in reversedLeftItems) {
                xLeft -= navItem.width
                navItem.placeRelative(xLeft, yBottomCorner - navItem.height)
            }

            // A zIndex of 1f draws the fab menu above siblings at the default 0, whatever the
            // placement order.
            fabMenuPlaceable.placeRelative(middleBottomNavXPosition, middleBottomNavY, 1f)

            var xRight = this@BottomNavLayoutMeasure.rightSideNavItemsStartX
            for (navItem in rightSideNavItemPlaceableList) {
                navItem.placeRelative(xRight, yBottomCorner - navItem.height)
                xRight += navItem.width
            }
        }
    }
}
