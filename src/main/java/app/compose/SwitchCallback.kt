/*
 * A no-argument callable whose kind picks one action. It can compute an animation registry's
 * longest duration, parse cache headers from an HTTP response, set a boolean state or a bottom
 * sheet's visibility to true, run a comparison animation check, or call a plain function.
 */
package app.compose

import androidx.compose.runtime.MutableState
import app.error.viewmodel.ServerErrorBottomSheetViewModel
import app.network3.HttpResponse
import kotlin.math.max
import okhttp3.CacheControl
import trigger.HodlingComparisonAnimationTrigger

class SwitchCallback(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Kind 0 takes the largest duration across the provider and clock maps, and the largest
        // maxTransitionDuration across animationClocks, then returns the greater. Any empty side
        // counts as 0, so an empty registry yields 0.
        0 -> {
            val r = target as AnimationRegistry
            val fromProviders = (r.floatProviders.values +
                r.colorProviders.values +
                r.sizeProviders.values +
                r.clocksByAnimation.values).maxOfOrNull { it.duration } ?: 0L
            val fromTransitions = r.animationClocks.values.maxOfOrNull { it.maxTransitionDuration } ?: 0L
            max(fromProviders, fromTransitions)
        }
        1 -> CacheControl.parse((target as HttpResponse).headers)
        2 -> { (target as MutableState<Boolean>).value = true }
        // Kind 3 returns true whatever shouldStartAnimation returns.
        3 -> {
            (target as HodlingComparisonAnimationTrigger).shouldStartAnimation()
            true
        }
        4 -> { (target as ServerErrorBottomSheetViewModel).isVisible.value = true }
        else -> (target as () -> Unit).invoke()
    }
}
