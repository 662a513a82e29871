/*
 * Serves two unrelated lambda roles from one class: a composable that replays
 * renderPointsBreakdown, and a subcompose measure block that lays out a card beside an optional
 * reaction button. Each constructor sets mode and stores differently typed values in the same
 * untyped slots, and invoke casts them back by mode. What a slot means therefore depends on which
 * constructor built the object.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.reactionbar.ReactionButtonSlot
import app.reactionbar.ReactionCardPlacement
import app.reactionbar.ReactionCardSlot
import androidx.compose.runtime.updateChangedFlags

/**
 * Mode 0 recomposes [renderPointsBreakdown]; mode 1 measures an optional reaction button
 * and the card, widening the layout by a 6dp offset when the button is present.
 */
class ReactionLayoutAdapter : (Any?, Any?) -> Any {
    /**
     * The first constructor sets 1 and the second sets 0, and invoke treats any value other than 0
     * as the measuring role.
     */
    private val mode: Int
    private val leadingSlot: Any?
    private val changedBits: Int
    /**
     * Holds a Modifier in mode 1 and the first list in mode 0; the secondary, tertiary and
     * trailing slots are paired with the casts in invoke the same way, so changing a constructor's
     * assignments means changing the matching casts.
     */
    private val primarySlot: Any?
    private val secondarySlot: Any?
    private val tertiarySlot: Any?
    private val spacing: Float
    private val trailingSlot: Any?

    constructor(
        reactionButton: ComposableLambda,
        changedBits: Int,
        modifier: Modifier,
        header: Function3<*, *, *, *>,
        content: Function2<*, *, *>,
        spacing: Float,
        cardContent: ComposableLambda,
    ) {
        this.mode = 1
        this.leadingSlot = reactionButton
        this.changedBits = changedBits
        this.primarySlot = modifier
        this.secondarySlot = header
        this.tertiarySlot = content
        this.spacing = spacing
        this.trailingSlot = cardContent
    }

    constructor(
        primaryItems: List<*>,
        secondaryItems: List<*>,
        tertiaryItems: List<*>,
        spacing: Float,
        pair: Pair<*, *>,
        changedBits: Int,
    ) {
        this.mode = 0
        this.leadingSlot = Arrangement
        this.primarySlot = primaryItems
        this.secondarySlot = secondaryItems
        this.tertiarySlot = tertiaryItems
        this.spacing = spacing
        this.trailingSlot = pair
        this.changedBits = changedBits
    }

    /**
     * In mode 0 the receiver must be a Composer and argument is ignored. In mode 1 they must be a
     * SubcomposeMeasureScope and Constraints, or the casts throw ClassCastException.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any {
        when (mode) {
            0 -> {
                val composer = receiver as Composer
                // Bit 0 is set before updateChangedFlags, so captured bits of 0x4 become 0x5.
                val flags = updateChangedFlags(changedBits or 1)
                renderPointsBreakdown(
                    primarySlot as List<*>,
                    secondarySlot as List<*>,
                    tertiarySlot as List<*>,
                    spacing,
                    trailingSlot as Pair<*, *>,
                    composer,
                    flags,
                )
                return Unit
            }
            else -> {
                val measureScope = receiver as SubcomposeMeasureScope
                val constraints = argument as Constraints
                val reactionButton = leadingSlot as Function2<*, *, *>?
                val reactionOffset = if (reactionButton != null) {
                    // The 6dp offset is converted with the scope's density, for example to 12 px
                    // at density 2.
                    with(measureScope) { 6.dp.roundToPx() }
                } else {
                    0
                }
                val reactionPlaceable: Placeable? = if (reactionButton != null) {
                    // The button is subcomposed and measured before the card because the card slot
                    // takes its placeable, and first() throws if the button emits no layout.
                    val buttonSlot = ReactionButtonSlot(reactionButton as ComposableLambda, changedBits)
                    measureScope.subcompose(
                        "reactionButtonPlaceable",
                        composableLambdaInstance(-857546828, true, buttonSlot),
                    ).first().measure(constraints)
                } else {
                    null
                }
                val cardSlot = ReactionCardSlot(
                    primarySlot as Modifier,
                    reactionPlaceable,
                    secondarySlot as Function3<*, *, *, *>,
                    changedBits,
                    tertiarySlot as Function2<*, *, *>,
                    spacing,
                    trailingSlot as ComposableLambda,
                )
                val cardPlaceable = measureScope.subcompose(
                    "cardPlaceable",
                    composableLambdaInstance(386101476, true, cardSlot),
                ).first().measure(constraints)
                // Width adds the offset to the card's width, so 200 px plus 12 px gives 212 px.
                // Height is the card's alone, so a taller button does not make the layout taller.
                return measureScope.layout(
                    cardPlaceable.width + reactionOffset,
                    cardPlaceable.height,
                    placementBlock = ReactionCardPlacement(cardPlaceable, reactionPlaceable, reactionOffset),
                )
            }
        }
    }
}
