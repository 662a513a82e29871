/*
 * A horizontal slider for Compose, built from a composable entry point, a layout, track and thumb
 * drawers and a fraction helper. Slider turns drags and accessibility progress actions into values
 * within valueRange. It maps the displayed value and the regions marker to 0..1 fractions with
 * positionFraction and passes them to SliderLayout, which draws the track with drawTrack and, when
 * allowed, the thumb with drawThumb. While the shared interaction source reports a press or drag,
 * a locally held value is shown instead of the caller's value. ValueSideEffect separately copies a
 * value into a MutableState after composition when it lies in both given ranges and differs.
 */
package app.ui.components2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.SliderColors
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

val TrackStroke = 6.dp

val TickSize = 24.dp

val StepSize = 1.dp

/**
 * Half the thumb diameter; SliderLayout doubles it for the thumb and track height, and drawTrack
 * insets both track ends by it.
 */
val ThumbRadius = 10.dp


/**
 * The caller's value is shown while idle, and regions is drawn as a marker on the track in the
 * same valueRange. onValueChangeFinished fires after an accessibility set and at the end of each
 * drag.
 */
@Composable
fun Slider(
    value: Float,
    regions: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    power: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SliderColors,
) {
    // The drag callback reads the lambda through this state, so it reaches the latest
    // onValueChange even though the draggable state is remembered.
    val onValueChangeState = rememberUpdatedState(onValueChange)
    // Seeded from value on first composition and again when a drag starts; in between it changes
    // only through drags.
    val rawValue = remember { mutableStateOf(value) }
    val isPressed = interactionSource.collectIsPressedAsState()
    val isDragged = interactionSource.collectIsDraggedAsState()
    // Press and drag both come from the same interaction source that focusable and draggable write
    // to below.
    val active = isPressed.value || isDragged.value
    // While pressed or dragged, the locally tracked value is shown instead of [value].
    val displayedValue = remember(active, rawValue.value, value) {
        derivedStateOf { if (active) rawValue.value else value }
    }
    // The width is capped at 200dp, then fills whatever space is available up to that cap.
    val sliderModifier = modifier.widthIn(max = 200.dp).fillMaxWidth()
    val current = displayedValue.value
    // Used only to detect no-op accessibility sets: with range 0..10, a shown value of 12 coerces
    // to 10, so setProgress(15) also coerces to 10 and returns false without calling back.
    val coercedValue = current.coerceIn(valueRange.start, valueRange.endInclusive)
    BoxWithConstraints(
        modifier = sliderModifier
            .semantics {
                if (!enabled) disabled()
                setProgress { target ->
                    val newValue = target.coerceIn(valueRange.start, valueRange.endInclusive)
                    if (newValue == coercedValue) {
                        false
                    } else {
                        // Calls the parameter directly rather than through onValueChangeState,
                        // then signals that the change is finished.
                        onValueChange(newValue)
                        onValueChangeFinished?.invoke()
                        true
                    }
                }
            }
            .progressSemantics(current, valueRange, 0)
            .focusable(enabled, interactionSource)
    ) {
        // The full measured width is the drag scale, although the thumb only travels that width
        // less its own size.
        val widthPx = constraints.maxWidth.toFloat()
        // A zero width skips the delta so the division below cannot produce an infinite or NaN
        // value.
        val dragState = rememberDraggableState { delta ->
            if (widthPx > 0f) {
                val span = valueRange.endInclusive - valueRange.start
                // The delta in pixels becomes a share of the range: a width of 400px, range 0..1
                // and delta 40 add 0.1, and the result is clamped to the range.
                val newValue = (rawValue.value + delta / widthPx * span)
                    .coerceIn(valueRange.start, valueRange.endInclusive)
                // Storing the result makes the next delta build on it, and makes displayedValue
                // show it while the drag is active.
                rawValue.value = newValue
                onValueChangeState.value(newValue)
            }
        }
        // The draggable modifier goes down to the Box in SliderLayout, so that Box is the touch
        // target. onDragStarted reseeds rawValue from the caller's value so each drag starts where
        // the thumb is shown.
        SliderLayout(
            enabled,
            power,
            positionFraction(valueRange.start, valueRange.endInclusive, displayedValue.value),
            positionFraction(valueRange.start, valueRange.endInclusive, regions),
            colors,
            widthPx,
            interactionSource,
            Modifier.draggable(
                state = dragState,
                orientation = Orientation.Horizontal,
                enabled = enabled,
                interactionSource = interactionSource,
                onDragStarted = { rawValue.value = value },
                onDragStopped = { onValueChangeFinished?.invoke() },
            ),
        )
    }
}

/**
 * Draws the track and, when [enabled] and [power] are both set, the thumb at [value] of [widthPx].
 */
@Composable
fun BoxWithConstraintsScope.SliderLayout(
    enabled: Boolean,
    power: Boolean,
    value: Float,
    regions: Float,
    colors: SliderColors,
    widthPx: Float,
    source: MutableInteractionSource,
    modifier: Modifier,
) {
    // The Box is pinned to the bottom center of the surrounding BoxWithConstraints.
    Box(modifier = modifier.align(Alignment.BottomCenter)) {
        val density = LocalDensity.current
        // The track is drawn thicker when power is set: 4dp instead of 2dp.
        val trackStrokeWidth = with(density) { if (power) 4.dp.toPx() else 2.dp.toPx() }
        val thumbPx = with(density) { ThumbRadius.toPx() }
        val widthDp = with(density) { widthPx.toDp() }
        // The thumb diameter is 20dp. With a 200dp width and a fraction of 0.5, the start padding
        // is (200 - 20) * 0.5 = 90dp, so the thumb spans 90..110dp and is centered at 100dp.
        val thumbSize = ThumbRadius * 2
        // The thumb's start padding is the width less the thumb size, times the fraction, so at
        // fraction 1 the thumb ends at the right edge.
        val offset = (widthDp - thumbSize) * value
        // The track is as tall as the thumb, so its center line lines up with the thumb that
        // drawThumb centers vertically. Its ThumbRadius inset puts the track ends under the thumb
        // centers at fractions 0 and 1.
        drawTrack(
            Modifier.fillMaxWidth().height(thumbSize),
            colors,
            enabled,
            value,
            regions,
            thumbPx,
            trackStrokeWidth,
        )
        if (enabled && power) {
            drawThumb(
                offset,
                source,
                colors,
                thumbSize,
            )
        }
    }
}

/** Maps [value] within [start]..[end] to a fraction clamped to 0..1. */
fun positionFraction(
    start: Float,
    end: Float,
    value: Float
): Float {
    val w = end - start
    // A zero-width range returns 0 instead of dividing by zero.
    if (w == 0f) return 0f
    // With range 0..10, a value of 12.5 gives 1.25, clamped to 1, and a value of -2 gives 0.
    return (((value - start) / w).coerceIn(0f, 1f))
}

/**
 * Draws a filled circle of diameter [value], shifted right by startPadding and centered vertically
 * in the parent box.
 */
@Composable
fun BoxScope.drawThumb(
    startPadding: Dp,
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
    value: Dp
) {
    ConstraintLayout(
        modifier = Modifier.padding(start = startPadding).align(Alignment.CenterStart)
    ) {
        // The unbounded ripple's radius is half the diameter, so press feedback covers the circle;
        // the thumb color is always requested in its enabled form.
        Spacer(
            Modifier
                .size(value)
                .indication(interactionSource, rememberRipple(bounded = false, radius = value / 2))
                .background(colors.thumbColor(true).value, CircleShape)
        )
    }
}

@Composable
fun drawTrack(
    modifier: Modifier,
    colors: SliderColors,
    enabled: Boolean,
    value: Float,
    regions: Float,
    thumbPx: Float,
    trackStrokeWidth: Float,
) {
    // Both colors are read as State outside the Canvas, because trackColor is called at
    // composition time and the draw block only reads their values.
    val inactiveTrackColor = colors.trackColor(enabled, false)
    val activeTrackColor = colors.trackColor(enabled, true)
    Canvas(modifier) {
        val centerY = center.y
        val start = Offset(thumbPx, centerY)
        // The line runs from thumbPx to width minus thumbPx, matching the thumb centers at
        // fractions 0 and 1.
        val end = Offset(size.width - thumbPx, centerY)
        drawLine(inactiveTrackColor.value, start, end, trackStrokeWidth, StrokeCap.Round)
        // The active segment covers the value fraction of the inset line, drawn over the inactive
        // one.
        val activeEnd = Offset(start.x + (end.x - start.x) * value, centerY)
        drawLine(activeTrackColor.value, start, activeEnd, trackStrokeWidth, StrokeCap.Round)
        val markerX = start.x + (end.x - start.x) * regions
        // The regions marker is a circle whose radius equals the stroke width: with power set, a
        // 4dp stroke gives a 4dp radius, twice the track's thickness.
        drawCircle(activeTrackColor.value, trackStrokeWidth, Offset(markerX, centerY))
    }
}

/**
 * Runs after each successful composition and copies value into valueState only when it lies in
 * both valueRange and trackRange and differs. Values outside either range leave the state as it
 * is.
 */
@Composable
fun ValueSideEffect(
    mapper: ValueMapper,
    valueRange: ClosedFloatingPointRange<Float>,
    trackRange: ClosedRange<Float>,
    valueState: MutableState<Float>,
    value: Float,
) {
    SideEffect {
        if (value in valueRange && value in trackRange && valueState.value != value) {
            valueState.value = value
        }
    }
}
