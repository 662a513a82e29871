/*
 * Turns the box width into pixel bounds for the thumb and keeps a raw pixel offset that tap and
 * drag gestures move. It maps that offset back into valueRange and reports the result through
 * onValueChangeState. The state value and the captured value are both clamped into fractions for
 * SliderLayout.
 */
package app.ui.components2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import kotlin.math.max
import kotlin.math.min

/**
 * `SliderBoxContent` is the content of the slider's `BoxWithConstraints`.
 * It derives the thumb's pixel bounds (`minPx`/`maxPx`) from the available width,
 * keeps the raw thumb offset in sync with the value, sets up tap and drag handling
 * and finally lays out the slider through `SliderLayout`.
 */
class SliderBoxContent(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val value: Float,
    private val reversed: Boolean,
    private val padding: r1.v1_2,
    private val valueState: State<Float>,
    private val onValueChangeState: State<(Float) -> Unit>,
    private val fractionState: MutableState<Float>,
    private val onFinished: () -> Unit
) : Function3<BoxWithConstraintsScope, Composer?, Int, Unit> {

    override operator fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer?,
        changed: Int
    ) {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val widthPx = with(scope.constraints) { maxWidth.toFloat() }

        val maxPx: Float
        val minPx: Float
        with(LocalDensity.current) {
            // The thumb travel is inset by drawThumb on each side. A 300px width with drawThumb at
            // 20px gives maxPx 280 and minPx 20. A 10px width gives 0 for both, so the track
            // collapses.
            maxPx = max(widthPx - drawThumb.toPx(), 0f)
            minPx = min(drawThumb.toPx(), maxPx)
        }

        // This remember has no keys, so the initial offset is computed only once. Later changes to
        // the value or bounds reach it only through SyncRawOffset.
        val rawOffset = remember {
            mutableStateOf(
                lerp(minPx, maxPx, positionFraction(valueRange.start, valueRange.endInclusive, valueState.value))
            )
        }
        val pressOffset = remember { mutableStateOf(0f) }

        // Keyed on the bounds and range, so the delta lambda is rebuilt and never reads stale
        // minPx or maxPx.
        val sliderDraggableState = remember(minPx, maxPx, valueRange) {
            SliderDraggableState { delta: Float ->
                rawOffset.value = rawOffset.value + delta + pressOffset.value
                pressOffset.value = 0f
                // Only this clamped copy sets the value, while rawOffset may run past the bounds.
                // After overshooting the end, a reverse drag must first cover the overshoot before
                // the value moves.
                val offsetInTrack = rawOffset.value.coerceIn(minPx, maxPx)
                val fraction = positionFraction(minPx, maxPx, offsetInTrack)
                fractionState.value = fraction
                // The callback is read from its state at call time, so the latest onValueChange is
                // used inside this remembered lambda.
                onValueChangeState.value.invoke(lerp(valueRange.start, valueRange.endInclusive, fraction))
            }
        }

        // Moves the raw offset back in line when the value or the track bounds change.
        SyncRawOffset(
            { userValue: Float ->
                lerp(minPx, maxPx, positionFraction(valueRange.start, valueRange.endInclusive, userValue))
            },
            valueRange,
            minPx..maxPx,
            rawOffset,
            valueState.value
        )

        val gestureEndAction = rememberUpdatedState<() -> Unit> {
            // onFinished runs only when no drag is in progress. The tap handler and onDragStopped
            // both go through this check.
            if (!sliderDraggableState.isDragging.value) {
                onFinished()
            }
        }

        // Tap and drag handling share one state and one interaction source. While a drag is under
        // way, a new press starts dragging at once, and in RTL the deltas are reversed.
        val combinedModifier: Modifier = Modifier.sliderTapModifier(
            state = sliderDraggableState,
            enabled = enabled,
            interactionSource = interactionSource,
            widthPx = widthPx,
            isRtl = isRtl,
            pressOffset = pressOffset,
            rawOffset = rawOffset,
            gestureEndAction = gestureEndAction
        ).then(
            other = Modifier.draggable(
                state = sliderDraggableState,
                orientation = Orientation.Horizontal,
                enabled = enabled,
                interactionSource = interactionSource,
                startDragImmediately = sliderDraggableState.isDragging.value,
                onDragStopped = { gestureEndAction.value.invoke() },
                reverseDirection = isRtl
            )
        )

        // Both values are clamped before conversion, so with a range of 0..10 a value of 12 sits
        // at the end.
        val coercedVal = valueState.value.coerceIn(valueRange.start, valueRange.endInclusive)
        val userFraction = positionFraction(valueRange.start, valueRange.endInclusive, coercedVal)
        val coercedPosition = value.coerceIn(valueRange.start, valueRange.endInclusive)
        val position = positionFraction(valueRange.start, valueRange.endInclusive, coercedPosition)
        // The track length in pixels, for example 280 - 20 = 260.
        val thumbPos = maxPx - minPx

        SliderLayout(
            scope = scope,
            enabled = enabled,
            reversed = reversed,
            userFraction = userFraction,
            position = position,
            padding = padding,
            width = thumbPos,
            interactionSource = interactionSource,
            modifier = combinedModifier
        )
    }
}
