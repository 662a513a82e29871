package app.ui.zoom

import kotlin.math.roundToInt
import kotlin.ranges.IntRange

/**
 * The spacing is worked out once at construction. Edge items should show only a
 * visibilityPercentRange percent of their width, or be cut off completely.
 */
internal data class ScrollableRowItemSpacingState(
    val screenWidth: Int,
    val contentPadding: Int,
    val itemWidth: Int,
    val minPadding: Int = 8,
    val totalItemCount: Int,
    val visibilityPercentRange: IntRange,
) {
    val itemSpacing: Float

    init {
        val startRange = visibilityPercentRange.first
        val endRange = visibilityPercentRange.last
        // A range outside 0..100 makes check throw IllegalStateException.
        check(startRange >= 0 && endRange <= 100) {
            "Invalid range $visibilityPercentRange. Check bounds of range."
        }

        val usableWidth: Float = (screenWidth - contentPadding).toFloat()
        val itemWidthM: Float = (itemWidth + minPadding).toFloat()
        // Example: screen 400, padding 40, item 100 and minPadding 8 give 360 / 108 ≈ 3.33 items.
        val itemCountFitInWidth: Float = usableWidth / itemWidthM
        val newSpacing: Float =
            if (totalItemCount <= itemCountFitInWidth) { // don't bother checking visibility
                0f
            } else {
                val reminderFromWidthFit: Float =
                    usableWidth % itemWidthM // if we fit x + small fraction, how much is the fraction
                val visibleItemPercentage: Float =
                    reminderFromWidthFit * 100f / itemWidthM // what percentage of item we anyway have
                if (visibleItemPercentage.roundToInt() !in visibilityPercentRange) { // outside of visibility range
                    // The fraction is raised to endRange% visible, and the added width is spread
                    // over the gaps. With range 50..80: 36 + 21.6 = 57.6, spread over 2.33 gaps ≈
                    // 24.7.
                    if (visibleItemPercentage == 0f ||
                        visibleItemPercentage < startRange
                    ) { // move last item(s) completely out of view
                        val extraVisibilityReminder: Float =
                            itemWidthM * (100 - endRange) / 100f // use percentage we can afford to have visible
                        val newSpace =
                            reminderFromWidthFit + extraVisibilityReminder // current margin so far
                        newSpace / (itemCountFitInWidth - 1) // recalculate
                    } else {
                        // Only the part above endRange is spread over the gaps.
                        if (visibleItemPercentage > endRange.toFloat()) { // cut out more
                            val extraSpace = visibleItemPercentage - endRange.toFloat()
                            val spaceSoFar = extraSpace * itemWidthM / 100
                            spaceSoFar / itemCountFitInWidth
                        } else {
                            0f
                        }
                    }
                } else {
                    0f
                }
            }

        // The result is never below minPadding; it is minPadding exactly when no change is needed.
        itemSpacing = minPadding + newSpacing
    }
}
