package app.dailyreward2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.celebrations.ui.RouteInvokeAction

/**
 * Content of an animated visibility container.
 * This composable invokes the PlayCtaButton when the content is shown.
 *
 * @param onDismiss Action passed to the PlayCtaButton
 * @param changed Composition change flags
 */
internal class AnimatedVisibilityContent(
    private val onDismiss: RouteInvokeAction,
    private val changed: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    /**
     * The third argument is not used; only the captured flags decide how PlayCtaButton is
     * recomposed.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        invalidateEffect: Int
    ) {
        // Shift and mask the change flags of the action parameter
        val internalChanged = changed shr 3 and 0xe

        // Shifting right by 3 moves this parameter's change bits into the first slot, and masking
        // with 0xe keeps those bits while clearing bit 0.
        PlayCtaButton(onDismiss, null, composer, internalChanged)
    }
}
