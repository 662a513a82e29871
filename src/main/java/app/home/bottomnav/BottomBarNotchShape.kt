/*
 * Builds the bottom bar's outline as the union of a full-width rectangle, whose top edge is pushed
 * down by the insets, and a horizontally centered circle starting at the top that rises above it.
 */
package app.home.bottomnav

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class BottomBarNotchShape(
    private val endInset: Dp,
    private val topInset: Dp,
    private val cutoutMargin: Dp,
    private val cutoutDepth: Dp,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // define base shape bottom bar
        val baseShape =
            Path().apply {
                reset()
                // Top edge is topInset + cutoutMargin + cutoutDepth − endInset; for example, 8, 4,
                // 28 and 10 dp give 30 dp.
                addRect(
                    Rect(
                        left = 0f,
                        top = with(density) {
                            (
                                topInset + cutoutMargin + cutoutDepth -
                                    endInset
                                ).toPx()
                        },
                        right = size.width,
                        bottom = size.height,
                    ),
                )
            }

        // define circle to be placed
        val circlePath =
            Path().apply {
                reset()
                // With cutoutDepth 28 dp and cutoutMargin 4 dp, the diameter is 60 dp, so the
                // circle spans 0 to 60 dp vertically and, on a 360 dp bar, 150 to 210 dp
                // horizontally.
                val diameter = cutoutDepth * 2 + cutoutMargin
                addOval(
                    Rect(
                        left = (size.width / 2f) - with(density) { (diameter / 2).toPx() },
                        top = 0f,
                        right = (size.width / 2f) + with(density) { (diameter / 2).toPx() },
                        bottom = with(density) { diameter.toPx() },
                    ),
                )
            }

        val resultingPath = Path()
        // Path.op reports a failed union by returning false, which is turned into an
        // IllegalArgumentException.
        if (!resultingPath.op(baseShape, circlePath, operation = PathOperation.Union)) {
            throw IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.")
        }

        return Outline.Generic(resultingPath)
    }
}
