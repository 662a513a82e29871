package app.social.reactions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import app.style.wego.AnimationSeenState
import kotlinx.coroutines.CoroutineScope

// Runs the intro animation only once per seen-state: first the offset, then the alpha.
fun playMenuChipEffect(
    state: AnimationSeenState,
    offsetAnim: Animatable<Offset, AnimationVector2D>,
    alphaAnim: Animatable<Float, AnimationVector1D>,
): suspend CoroutineScope.() -> Unit = {
    if (!state.seen) {
        // Marked seen before animating, so a cancelled or interrupted run is not replayed later.
        state.seen = true
        animatePlayMenuChipOffset(offsetAnim)
        animatePlayMenuChipAlpha(alphaAnim)
    }
}
