/*
 * Applies one pinch-and-pan step to the image model. The scale becomes the current scale times
 * zoom, clamped to 0.9..maxScale. Each offset moves by the pan, the pivot and a correction that
 * keeps the gesture point fixed as the size changes. Offset bounds are set from the new size
 * before the snaps are launched, and centroid and pan are recorded for the release velocity.
 */
package app.ui.zoom

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZoomFlingAnimation(
    private val state: ImageModel,
    private val zoom: Float,
    private val pan: Offset,
    private val centroid: Long,
    private val pivot: Offset,
) {

    suspend fun CoroutineScope.applyGesture() {

        val currentScale = state.currentScale
        val currentSize = state.targetSize * currentScale

        val newScale = (currentScale * zoom).coerceIn(0.9f, state.maxScale)
        val newSize = state.targetSize * newScale
        val dWidth = newSize.width - currentSize.width
        val dHeight = newSize.height - currentSize.height

        // 제스처 위치를 기준으로 크기 변화에 따른 오프셋 보정값 계산
        val offsetX = pan.x - state.offsetX.value + 0.5f * (currentSize.width - state.lastSize.width)
        val offsetY = pan.y - state.offsetY.value + 0.5f * (currentSize.height - state.lastSize.height)

        // With dWidth 100, currentSize.width 400 and offsetX 100, the shift is 50 − 25 = 25.
        val pumpTargetX = 0.5f * dWidth - offsetX * dWidth / currentSize.width
        val pumpTargetY = 0.5f * dHeight - offsetY * dHeight / currentSize.height

        // The bound is half of how far the new width exceeds lastSize, and it is zero when the
        // image is no wider (300 vs 400 gives 0).
        val boundX = maxOf(newSize.width - state.lastSize.width, 0f) * 0.5f
        state.offsetX.updateBounds(-boundX, boundX)
        launch {
            state.offsetX.snapTo(pivot.x + state.offsetX.value + pumpTargetX)
        }

        val boundY = maxOf(newSize.height - state.lastSize.height, 0f) * 0.5f
        state.offsetY.updateBounds(-boundY, boundY)
        launch {
            state.offsetY.snapTo(pivot.y + state.offsetY.value + pumpTargetY)
        }

        // 스케일 적용
        launch {
            state.scale.snapTo(newScale)
        }

        // 플링 속도 계산을 위해 위치 기록
        state.mutex.addPosition(centroid, pan)
        if (zoom != 1f) state.isFirst = false
    }

}
