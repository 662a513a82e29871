/*
 * Holds the arguments for AccordionExpandIcon and replays that call on each recomposition, using
 * the composer supplied by the caller.
 */
package app.accordion

import androidx.compose.ui.Modifier
import androidx.compose.animation.core.FiniteAnimationSpec
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes [AccordionExpandIcon] with the captured arguments. */
class AccordionContentLambda(
    @JvmField val expanded: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val color: Long,
    @JvmField val rotation: FiniteAnimationSpec<Float>,
    @JvmField val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Bit 1 is forced on in the stored flags before updateChangedFlags, and the incoming p2 is
        // ignored.
        val arg = updateChangedFlags(flags or 1)
        AccordionExpandIcon(expanded, modifier, color, rotation, p1, arg)
    }
}
