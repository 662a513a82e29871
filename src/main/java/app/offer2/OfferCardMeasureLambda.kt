/*
 * Measure policy for a subcompose layout that composes one tile, measures it against the incoming
 * constraints, keeps the tallest height seen in shared state, and reports a zero-size layout.
 */
package app.offer2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.offer.OfferTileState

class OfferCardMeasureLambda(
    private val cardHeight: MutableState<Dp>,
    private val cardContent: OfferTileState.SuccessTile,
) : SubcomposeMeasureScope.(Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        val measurables = scope.subcompose("offerCard", OfferCardContentLambda(cardContent))
        // first() needs the slot to emit at least one measurable, or it throws.
        val measurable = measurables.first()
        val placeable = measurable.measure(constraints)
        // Converts pixels to Dp with the scope's density, e.g. 300 px at density 2 gives 150 dp.
        val nextHeight = with(scope) { placeable.height.toDp() }.value
        // Keeps the tallest card height measured so far
        cardHeight.value = Dp(
            if (cardHeight.value.value > nextHeight) {
                cardHeight.value.value
            } else {
                nextHeight
            }
        )
        // With a 0×0 size and an empty placement block, the card only updates cardHeight and is
        // never drawn.
        return scope.layout(0, 0, placementBlock = EmptyLayoutBlock)
    }
}
