/*
 * Static helpers callable from Java: string concatenation, a contrast ratio for a translucent
 * color over a background, and launching a coroutine on a ViewModel.
 */
package app.report

import androidx.lifecycle.ViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import app.ui.coroutines.CoroutineContextOwner
import app.viewmodel.launchWithContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import androidx.lifecycle.viewModelScope

object CoroutineUtils {
    /**
     * A null argument is concatenated as the text null, so combineStrings(null, "a") gives
     * "nulla".
     */
    @JvmStatic
    fun combineStrings(first: String?, second: String?): String = first + second

    /**
     * Contrast ratio between [text] drawn over [color] (at [alpha], composited over [background])
     * and that composite itself.
     */
    @JvmStatic
    fun contrastRatio(color: Long, alpha: Float, text: Long, background: Long): Float {
        // Each Long is reinterpreted as Compose's packed Color value, and the color is blended
        // over the background at the given alpha.
        val composite = Color(color.toULong()).copy(alpha = alpha).compositeOver(Color(background.toULong()))
        // The text color is composited over the blended color, so translucent text is measured as
        // it is drawn.
        val textLuminance = Color(text.toULong()).compositeOver(composite).luminance() + .05f
        val compositeLuminance = composite.luminance() + .05f
        // Dividing the larger value by the smaller keeps the ratio at 1 or above; for example,
        // 1.05 / 0.05 gives 21.
        return max(textLuminance, compositeLuminance) / min(textLuminance, compositeLuminance)
    }

    @JvmStatic
    fun launchBlock(
        owner: ViewModel,
        contextOwner: CoroutineContextOwner,
        block: suspend CoroutineScope.() -> Unit
    ): Job = owner.launchWithContext(contextOwner, block)
}
