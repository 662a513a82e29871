package app.lorritec.chart

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Places the leading and title placeables at the origin, with the title drawn on top,
 * and stacks the subtitle, body and optional trailing placeables below the title.
 */
class CardStackLayout(
    private val leadingPlaceable: Placeable,
    private val titlePlaceable: Placeable,
    private val subtitlePlaceable: Placeable,
    private val bodyPlaceable: Placeable,
    private val trailingPlaceable: Placeable?,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Leading and title both sit at the origin, so they overlap. The title's z-index of 3 draws it
     * above the leading placeable whatever the placement order.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            leadingPlaceable.place(IntOffset.Zero)
            titlePlaceable.place(IntOffset.Zero, 3f)
            val subtitleY = titlePlaceable.height
            subtitlePlaceable.place(0, subtitleY, 0f)
            // Each y offset adds up the heights above it, so a title of 20px and a subtitle of
            // 14px put the body at 34px.
            val bodyY = subtitleY + subtitlePlaceable.height
            bodyPlaceable.place(0, bodyY, 0f)
            val trailingY = bodyY + bodyPlaceable.height
            // With no trailing placeable nothing is placed, and the body is the last row.
            trailingPlaceable?.place(0, trailingY, 0f)
        }
    }
}
