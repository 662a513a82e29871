/*
 * Text span that paints its characters with a shader from a BrushSource and can override the paint
 * alpha. The color is held in Compose state. The shader is derived state, recomputed only when
 * that color changes, and it is read each time the span updates a paint.
 */
package text.spans2

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import geometry.ColorValue
import graphics.BrushSource
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

class BrushSpan(
    val brush: BrushSource,
    val alpha: Float,
) : CharacterStyle(), UpdateAppearance {
    /**
     * Starts Unspecified, so there is no shader until a caller sets a color; with structural
     * equality, setting an equal color triggers no recomputation.
     */
    val colorState: MutableState<ColorValue> =
        mutableStateOf(ColorValue(ColorValue.Unspecified), structuralEqualityPolicy())

    // No shader while the value is unspecified or empty
    val shader: State<Shader?> = derivedStateOf {
        if (colorState.value.packedValue != ColorValue.Unspecified && !ColorValue.isEmpty(colorState.value.packedValue)) {
            brush.createShader(colorState.value.packedValue)
        } else {
            null
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        if (!alpha.isNaN())
            // Alpha is clamped to 0..1 and then scaled to 0..255, e.g. 0.5 gives 127.5, which
            // rounds to 128; a NaN alpha leaves the paint's alpha untouched.
            paint.alpha = (alpha.coerceIn(0f, 1f) * 0xff).roundToInt()
        // A null shader clears any shader already on the paint.
        paint.shader = shader.value
    }
}
