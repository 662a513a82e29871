package ui.loading

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

/**
 * Places two placeables on one row at y = 0, split at the x given by tertiaryY.
 */
class PlaceRowLayout(
    val measurable2: Placeable,
    val measurable: Placeable,
    val tertiaryY: State<Float>
) : Function1<Placeable.PlacementScope, Unit> {
    public override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Ends exactly at the split, e.g. split 100 and width 40 puts it at x 60; it is offset
            // by its own width.
            measurable2.placeRelative(tertiaryY.value.toInt() - measurable2.width, 0)
            // Starts at the split; only this call ignores layout direction.
            measurable.place(tertiaryY.value.toInt(), 0, 0f)
        }
    }
}
