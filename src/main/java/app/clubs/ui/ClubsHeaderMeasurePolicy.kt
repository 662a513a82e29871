/*
 * Lays out the header's four children. The image defines the top area, the overlay covers it from
 * the origin, and a spacer below is sized from the logo. The logo is placed last, so it draws
 * above the rest.
 */
package app.clubs.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

class ClubsHeaderMeasurePolicy(
    private val centered: Boolean
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Zero minimums let each child wrap its content while keeping the parent's maximum size.
        val slightlySmallerConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeableList = measurables.take(3).map { measurable ->
            measurable.measure(slightlySmallerConstraints)
        }
        // Destructuring needs at least three measured children, and index 3 must also exist for
        // the spacer.
        val (backgroundImage, leadingOverlay, logo) = placeableList
        // Unless centered, the logo overhangs the image's bottom edge by half its height,
        // so the spacer below the image gets that height
        val spacerHeight = logo.takeIf {
            !centered
        }?.height?.div(2) ?: 0
        val spacerConstraints = constraints.copy(
            minHeight = spacerHeight,
            maxHeight = spacerHeight
        )
        // The spacer's height is fixed to exactly spacerHeight while the parent's width limits are
        // kept.
        val spacerPlaceable = measurables[3].measure(spacerConstraints)
        val width = constraints.maxWidth
        // Only the image and spacer add height. The logo's upper half overlaps the image.
        val height = backgroundImage.height + spacerPlaceable.height
        return layout(width, height) {
            backgroundImage.place(0, 0)
            leadingOverlay.place(0, 0)
            spacerPlaceable.place(0, backgroundImage.height)
            // Worked example: width 400, image 300 tall, logo 100 by 100. The logo's x is 150. Not
            // centered: y = 300 - 50 = 250, the spacer is 50 and the total height is 350.
            // Centered: y = 150 - 50 - 16 = 84.
            val logoX = (width - logo.width) / 2
            val logoY = centered.takeIf { logoCenteredCondition ->
                logoCenteredCondition
            }?.let {
                backgroundImage.height / 2 - logo.height / 2 - 16
            } ?: (backgroundImage.height - logo.height / 2)
            logo.place(logoX, logoY)
        }
    }
}
