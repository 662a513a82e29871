package app.stickers.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.social.friends.PointRotationFunction
import com.lanlevan.lanlevan.social.models.StickerParameters

/**
 * Transform gesture lambda of a sticker layer, called with (zoom, pan, rotation).
 *
 * Marks the sticker as selected, applies zoom and rotation, then maps the
 * current offset through [scaleCombiner] to get the new offset coordinates.
 */
class StickerDragHandler(
    private val parameters: StickerParameters,
    private val scaleCombiner: PointRotationFunction,
    private val scaleState: MutableState<String?>,
    private val offsetXState: MutableFloatState,
    private val offsetYState: MutableFloatState,
    private val rotationState: MutableState<Float>,
    private val alphaState: MutableState<Float>
) : Function3<Float, Offset, Float, Unit> {

    /**
     * Field names do not match their roles: scaleState holds the selected id, and rotationState
     * and alphaState hold the offset coordinates.
     */
    override fun invoke(zoom: Float, pan: Offset, rotation: Float) {
        // Marks this sticker as selected on every gesture update.
        scaleState.value = parameters.id
        // Zoom multiplies the stored value, so a zoom of 1.1 on 2.0 gives 2.2.
        offsetXState.floatValue *= zoom

        // Rotation is added, so 30 plus a 5 degree step gives 35.
        val offsetY = offsetYState.floatValue + rotation
        offsetYState.floatValue = offsetY

        // Reads the values just updated, so the mapping uses this update's zoom and rotation.
        val centerX = offsetYState.floatValue
        val centerY = offsetXState.floatValue

        val point = Offset(rotationState.value, alphaState.value)
        val offsetResult = scaleCombiner.invoke(
            point,
            pan,
            centerX,
            centerY
        )

        rotationState.value = offsetResult.x

        // The second coordinate is mapped from the same original point as the first one.
        val secondResult = scaleCombiner.invoke(
            point,
            pan,
            offsetYState.floatValue,
            offsetXState.floatValue
        )
        // Only the y of the second result is kept; its x is discarded.
        alphaState.value = secondResult.y
    }
}
