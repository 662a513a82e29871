package app.accordion

import androidx.compose.ui.Modifier
import animation.AnimSpec
import flags.ChangedFlags
import kotlin.jvm.internal.Lambda
import runtime.UiComposer

/** Recomposes [AccordionExpandIcon] with the captured arguments. */
class AccordionContentLambda(
    @JvmField val expanded: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val color: Long,
    @JvmField val rotation: AnimSpec<Float>,
    @JvmField val flags: Int
) : Lambda<Unit>(2), (UiComposer, Int) -> Unit {

    override fun invoke(p1: UiComposer, p2: Int) {
        // Bit 1 forces the restarted call to recompose with the captured flags.
        val arg = ChangedFlags.update(flags or 1)
        AccordionExpandIcon(expanded, modifier, color, rotation, p1, arg)
    }
}
