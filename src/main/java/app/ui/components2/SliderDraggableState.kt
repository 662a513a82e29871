/*
 * Implements DraggableState by passing every delta, whether from a drag block or a raw dispatch,
 * straight to onDelta. Drags run through a MutatorMutex, so a drag with higher priority can cancel
 * one already running. isDragging is observable Compose state that is set to true while a drag
 * block runs.
 */
package app.ui.components2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

/**
 * Draggable state that forwards drag deltas to [onDelta] and tracks whether a drag is in progress.
 */
class SliderDraggableState(
    val onDelta: (Float) -> Unit,
) : DraggableState {
    val isDragging: MutableState<Boolean> = mutableStateOf(false)

    val dragScope: DragScope =
        object : DragScope {
            override fun dragBy(pixels: Float) = onDelta(pixels)
        }

    val mutatorMutex = MutatorMutex()

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit,
    ) {
        coroutineScope {
            isDragging.value = true
            mutatorMutex.mutateWith(dragScope, dragPriority, block)
            isDragging.value = false
        }
    }

    /**
     * Raw deltas bypass the mutex and leave isDragging unchanged.
     */
    override fun dispatchRawDelta(delta: Float) = onDelta(delta)
}
