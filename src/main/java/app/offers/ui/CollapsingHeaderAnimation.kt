package app.offers.ui

import receiptdetail.animation.PointsDisplay
import app.ui2.TweenSpecs
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CollapsingHeaderAnimation(
    private val uiState: PointsDisplay,
    private val listState: LazyListState,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val isVisible: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val state = uiState
        // Only a Transition runs the collapse; any other state returns without scrolling,
        // animating or hiding.
        if (state is PointsDisplay.Transition) {
            // Scroll back to the top, then slide the header offset to zero before hiding it
            listState.scrollToItem(0, 0)
            val target = 0f
            val animSpec = TweenSpecs.tween(
                400.toDuration(DurationUnit.MILLISECONDS),
                CubicBezierEasing(0.42f, 0.0f, 1.0f, 1.0f),
                2
            )
            // Suspends until the offset reaches zero, so the header is hidden only after it has
            // slid fully back.
            offsetAnimatable.animateTo(target, animSpec)
            // Cancelling the coroutine during the scroll or animation skips this line and leaves
            // the header visible.
            isVisible.value = false
        }
    }
}
