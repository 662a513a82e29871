/*
 * Keeps a collapsing app bar's two heights and its scroll offset as Compose snapshot state, and
 * lets the bar take part in nested scrolling. The expanded flag and scroll range are derived from
 * the heights. The reported offset and the title flags are then derived from those values and the
 * raw offset. The nested scroll connection sends drags to applyScrollDelta and flings to
 * handleFling. Both write the raw offset, so every derived value updates after each step.
 */
package app.ui.state2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

class CollapsingAppBarState(
    val decayAnimationSpec: DecayAnimationSpec<Float>,
    initialMaxHeight: Int,
    initialMinHeight: Int,
    initialOffset: Float,
    private val enabled: Boolean,
) {
    private val maxHeight = mutableStateOf(initialMaxHeight)
    fun getMaxHeight(): Int = maxHeight.value

    private val minHeight = mutableStateOf(initialMinHeight)
    fun getMinHeight(): Int = minHeight.value

    private val offset = mutableStateOf(initialOffset)
    internal fun offsetValue(): Float = offset.value

    /**
     * Expanded means minHeight is below maxHeight. In that mode drags and flings move nothing.
     */
    private val expanded = derivedStateOf { minHeight.value < maxHeight.value }

    val isExpanded: Boolean
        get() = expanded.value

    /**
     * The scroll range is positive only when expanded. Otherwise it is zero or negative and acts
     * as the offset's lower bound, so max 56 and min 200 give -144.
     */
    private val scrollRange: State<Float> = derivedStateOf {
        (maxHeight.value - minHeight.value).toFloat()
    }

    fun getScrollRange(): Float = scrollRange.value

    /**
     * While expanded, this reports the scroll range instead of the raw offset, so scrolling cannot
     * change what callers see.
     */
    val scaledOffset: State<Float> = derivedStateOf {
        if (isExpanded) {
            scrollRange.value
        } else {
            offset.value
        }
    }

    fun getOffset(): Float = scaledOffset.value

    /**
     * Scrolling keeps the offset at or above the range, so when collapsible this is 1 only at that
     * bound. With a range of -144, an offset of -144 gives 1 and -50 gives 0.
     */
    val titleVisible: State<Float> = derivedStateOf {
        if (isExpanded || (offset.value <= scrollRange.value && scrollRange.value != 0f)) {
            1f
        } else {
            0f
        }
    }

    val titleShown = derivedStateOf {
        if (!enabled) {
            true
        } else {
            titleVisible.value == 1f
        }
    }

    companion object {
        /**
         * Moves the offset by a drag delta, clamped to between the range and zero, and returns the
         * part used. For example, range -144, offset -140 and delta -10 give -144 and return -4.
         * Other sources consume nothing.
         */
        private fun applyScrollDelta(
            collapsingAppBarState: CollapsingAppBarState,
            deltaY: Float,
            source: NestedScrollSource,
        ): Float {
            var consumedY = 0f
            val previousOffset = collapsingAppBarState.getOffset()
            if (source == NestedScrollSource.Drag && !collapsingAppBarState.isExpanded) {
                val newOffset = (previousOffset + deltaY)
                    .coerceIn(minimumValue = collapsingAppBarState.getScrollRange(), maximumValue = 0f)
                collapsingAppBarState.offset.value = newOffset
                consumedY = newOffset - previousOffset
            }
            return consumedY
        }

        /**
         * Runs a decay animation from the current offset and writes each clamped frame into the
         * offset. It stops at the first clipped frame and returns the start velocity minus the
         * velocity left. Speeds of 1 or less are skipped.
         */
        private suspend fun handleFling(
            collapsingAppBarState: CollapsingAppBarState,
            velocityY: Float,
        ): Float {
            if (abs(velocityY) <= 1f) {
                return 0f
            }
            var remainingVelocity = velocityY
            var previousOffset = collapsingAppBarState.getOffset()
            AnimationState(
                initialValue = collapsingAppBarState.getOffset(),
                initialVelocity = velocityY
            ).animateDecay(collapsingAppBarState.decayAnimationSpec, false) {
                val delta = value - previousOffset
                val newOffset = value.coerceIn(collapsingAppBarState.getScrollRange(), 0f)
                collapsingAppBarState.offset.value = newOffset
                val consumed = newOffset - previousOffset
                previousOffset = value
                remainingVelocity = this.velocity
                // stop if anything is unconsumed
                if (abs(delta - consumed) > 0f) cancelAnimation()
            }
            return velocityY - remainingVelocity
        }
    }

    /**
     * Lets the app bar take vertical scroll deltas and flings before and after the content does,
     * keeping its offset between the scroll range and zero.
     */
    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        // When the offset sits at the range, nothing is taken before the content, whatever the
        // delta's sign.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val delta = available.y
            return if (getOffset() == scrollRange.value && delta >= 0) {
                Offset.Zero
            } else if (delta < 0 && getOffset() == scrollRange.value) {
                Offset.Zero
            } else {
                Offset(0f, applyScrollDelta(this@CollapsingAppBarState, delta, source))
            }
        }

        // The content flings first while expanded or at the range. Otherwise the bar animates
        // first.
        override suspend fun onPreFling(available: Velocity): Velocity {
            val deltaY = available.y
            return if (isExpanded) {
                Velocity.Zero
            } else if (getOffset() == scrollRange.value && deltaY >= 0) {
                Velocity.Zero
            } else if (deltaY < 0 && getOffset() == scrollRange.value) {
                Velocity.Zero
            } else {
                Velocity(0f, handleFling(this@CollapsingAppBarState, deltaY))
            }
        }

        // Offers the content's leftover delta to the bar. For example, if 5.05 is available and 5
        // is taken, 5.05 is reported.
        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource,
        ): Offset {
            val deltaY = available.y
            val consumedY = applyScrollDelta(this@CollapsingAppBarState, deltaY, source)
            val remaining = deltaY - consumedY
            // tiny positive leftovers are reported as consumed too
            return Offset(0f, if (remaining > 0f && remaining < 0.1f) consumedY + remaining else consumedY)
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            val deltaY = available.y
            return if (isExpanded) {
                Velocity.Zero
            } else {
                Velocity(0f, handleFling(this@CollapsingAppBarState, deltaY))
            }
        }
    }
}
