/*
 * Sizes and positions a tab-row indicator so that it follows a pager. It finds the tab matching
 * the pager's current page, then blends that tab's width and left edge toward the neighbouring tab
 * in the direction of the swipe, using the pager's page offset fraction. The child is measured at
 * exactly the blended width and placed at the blended x offset, while the layout itself spans the
 * full available width.
 */
package app.ui.modifiers

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

fun Modifier.carouselLayout(
    items: List<TabPosition>,
    indexMapper: (Int) -> Int,
    scrollState: PagerState,
): Modifier = layout { measurable, constraints ->
    if (items.isEmpty()) {
        // With no tabs, the modifier reports a zero-height layout and never measures or places the
        // child.
        layout(constraints.maxWidth, 0) {}
    } else {
        val lastIndex = items.lastIndex
        val selectedPage = scrollState.currentPage
        // The mapped index is capped at the last tab, so pages beyond the tab count keep the
        // indicator on the last tab.
        val currentIndex = minOf(lastIndex, indexMapper(selectedPage))
        val currentItem = items[currentIndex]
        val previousItem = items.getOrNull(currentIndex - 1)
        val nextItem = items.getOrNull(currentIndex + 1)

        val scrollProgress = scrollState.currentPageOffsetFraction
        val width = when {
            // A positive fraction means the swipe heads to the next page. For example, a current
            // tab 80dp wide, a next tab 120dp wide and a fraction of 0.25 give 90dp.
            scrollProgress > 0f && nextItem != null ->
                lerp(
                    currentItem.width.value,
                    nextItem.width.value,
                    scrollProgress
                ).dp.roundToPx()

            // A negative fraction heads to the previous tab, so it is negated to keep the lerp
            // fraction in 0..1.
            scrollProgress < 0f && previousItem != null ->
                lerp(
                    currentItem.width.value,
                    previousItem.width.value,
                    -scrollProgress
                ).dp.roundToPx()

            else -> currentItem.width.roundToPx()
        }

        val offsetX = when {
            scrollProgress > 0f && nextItem != null ->
                lerp(
                    currentItem.left.value,
                    nextItem.left.value,
                    scrollProgress
                ).dp.roundToPx()

            scrollProgress < 0f && previousItem != null ->
                lerp(
                    currentItem.left.value,
                    previousItem.left.value,
                    -scrollProgress
                ).dp.roundToPx()

            else -> currentItem.left.roundToPx()
        }


        // Fixing the minimum and maximum width makes the child fill exactly the computed indicator
        // width.
        val child = measurable.measure(
            Constraints(
                minWidth = width,
                maxWidth = width,
                minHeight = 0,
                maxHeight = constraints.maxHeight,
            )
        )

        layout(constraints.maxWidth, maxOf(child.height, constraints.minHeight)) {
            // A child shorter than minHeight is pushed to the bottom. For example, a minHeight of
            // 48 and a child height of 2 place it at y 46.
            child.placeRelative(offsetX, maxOf(constraints.minHeight - child.height, 0))
        }
    }
}
