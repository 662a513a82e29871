/*
 * Composes the receipt sheet item with a float animated by the sheet's expansion transition. It
 * maps both the current and the target expansion state to 0 or 1. It builds a transition animation
 * between them using the shared transition spec for the current segment. The animated value and
 * the stored expand and collapse actions then go to FriendsSectionItem. The whole body is skipped
 * when the composer reports nothing changed.
 */
package app.lorritec.chart

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.runtime.Composer
import receiptdetail.ExpandSheetAction
import receiptsheet.CollapseSheetAction
import sheet.ExpansionState

class ReceiptSheetLambda(
    val transition: Transition<ExpansionState>,
    onExpand: ExpandSheetAction,
    onCollapse: CollapseSheetAction
) : Function2<Composer, Int, Unit> {
    /**
     * Both actions are stored as plain functions and cast back to their original types when passed
     * on; the casts hold because the constructor only receives those types.
     */
    val onExpand: () -> Unit = onExpand
    val onCollapse: () -> Unit = onCollapse

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1338768149)
            val transitionSpec = ReceiptSheetTransitionSpec.INSTANCE
            val converter = Float.VectorConverter
            composer.startReplaceableGroup(-142660079)
            val sheetTransition = transition
            val currentState = sheetTransition.currentState
            // Animated value per sheet state: 0 when expanded, 1 when collapsed
            composer.startReplaceableGroup(-1842124660)
            // Example: moving from Collapsed to Expanded gives initialValue 1 and targetValue 0,
            // so the value animates from 1 down to 0.
            val initialValue = when (currentState) {
                ExpansionState.Expanded -> 0.0f
                ExpansionState.Collapsed -> 1.0f
            }
            composer.endReplaceableGroup()
            val targetState = sheetTransition.targetState
            composer.startReplaceableGroup(-1842124660)
            val targetValue = when (targetState) {
                ExpansionState.Expanded -> 0.0f
                ExpansionState.Collapsed -> 1.0f
            }
            composer.endReplaceableGroup()
            // The spec is chosen per segment, so the initial-to-target pair can use a different
            // timing in each direction.
            val animation = sheetTransition.createTransitionAnimation(
                initialValue,
                targetValue,
                transitionSpec.invoke(sheetTransition.segment, composer, 0) as FiniteAnimationSpec<Float>,
                converter,
                composer
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            FriendsSectionItem(
                null,
                animation.value,
                onExpand as ExpandSheetAction,
                onCollapse as CollapseSheetAction,
                composer,
                0
            )
        }
    }
}
