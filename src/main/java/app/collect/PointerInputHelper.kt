/*
 * Builds pointer-input modifiers for drag gestures and replays a pointer event's MotionEvent to a
 * callback, shifted into another coordinate space and optionally turned into a cancel. It also
 * converts source entries into wrapped results.
 */
package app.collect

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import app.bounds.OutOfBoundEventHandler
import app.codec.ResultConverter
import app.codec.SourceEntry
import app.content.ConvertedResult
import app.gesture.DragGestureHandler
import app.pointerinput.PointerInputModifierImpl
import app.popup.PointerEvent

public object PointerInputHelper : ResultConverter {

    @JvmField
    public var instance: PointerInputCache? = null

    /**
     * A single out-of-bound handler is wrapped in a one-element set, and a null handler stays
     * null.
     */
    public fun createDragGestureHandler(
        handleDragGesture: DragGestureHandler,
        requireUnconsumed: Boolean = false,
        requireFirstDown: Boolean = false,
        handleOutOfBoundEvent: OutOfBoundEventHandler? = null,
    ): PointerInputModifierImpl = PointerInputModifierImpl(
        handleDragGesture,
        requireFirstDown = requireFirstDown,
        requireUnconsumed = requireUnconsumed,
        handleOutOfBoundEvent = handleOutOfBoundEvent?.let { setOf(it) },
    )

    /**
     * The MotionEvent is changed in place and then restored. With offset (10, 20), a touch at
     * (110, 220) reaches block as (100, 200) and is then shifted back, with its original action
     * put back as well.
     */
    public fun invokeWithOffset(pointerEvent: PointerEvent, offset: Offset, block: (MotionEvent) -> Unit, cancel: Boolean) {
        val motionEvent = requireNotNull(pointerEvent.motionEvent) { "The PointerEvent receiver cannot have a null MotionEvent." }
        val originalAction = motionEvent.action

        if (cancel) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        motionEvent.offsetLocation(-offset.x, -offset.y)
        block(motionEvent)
        motionEvent.offsetLocation(offset.x, offset.y)
        motionEvent.action = originalAction
    }

    /**
     * Any value that is not a SourceEntry fails the cast with ClassCastException.
     */
    override fun convert(value: Any): Any = ConvertedResult.Wrapped(value as SourceEntry)
}
