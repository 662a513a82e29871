package app.discover.carousel2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import brands.BrandLandingHeaderDragState

/**
 * Drives the header title scale. While [isNestedAnimationComplete] is false the scale goes
 * to 1.4f; otherwise it goes to 0.4f and, if that animation finished, the header's channel
 * (when present) is handed to [updateBrandPage].
 */
suspend fun brandLandingHeaderEffect(
    brandTitleScale: Animatable<Float, AnimationVector1D>,
    brandDetailItem: BrandLandingHeaderDragState,
    isNestedAnimationComplete: State<Boolean>,
    updateBrandPage: (String) -> Unit,
) {
    // Read once up front; the channel is taken from this same state after the shrink animation
    // completes.
    val scrollableState = brandDetailItem.scrollableState

    if (!isNestedAnimationComplete.value) {
        brandTitleScale.animateTo(
            1.4f,
            tween(
                durationMillis = 150,
                easing = b1.e0_2.a
            )
        )

        // A second animateTo with the default spec settles the value at 1.4f even if the tween
        // above was cut short.
        brandTitleScale.animateTo(1.4f)

        return
    }

    val result = brandTitleScale.animateTo(
        0.4f,
        tween(
            durationMillis = 150,
            easing = b1.e0_2.b
        )
    )

    // An unset finish time means the animation did not run to its end.
    if (result.endState.finishedTimeNanos == Long.MIN_VALUE) return

    // Repeats the target with the default spec so the scale rests at exactly 0.4f before the page
    // update fires.
    brandTitleScale.animateTo(0.4f)
    scrollableState.channel?.let {
        updateBrandPage.invoke(it)
    }
}
