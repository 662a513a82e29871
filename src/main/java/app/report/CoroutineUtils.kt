package app.report

import androidx.camera.core.impl.g_2
import androidx.lifecycle.ViewModel
import app.ui.util.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import q2.Color2
import q2.PersonalRecord2
import kotlin.math.max
import kotlin.math.min
import androidx.lifecycle.viewModelScope

object CoroutineUtils {
    @JvmStatic
    fun concat(first: String?, second: String?): String = g_2.b(first, second)

    /**
     * Contrast ratio between [text] drawn over [color] (at [alpha], composited over [background])
     * and that composite itself.
     */
    @JvmStatic
    fun contrastRatio(color: Long, alpha: Float, text: Long, background: Long): Float {
        // The color is re-alphaed and flattened onto the background first, so luminance is
        // measured on the opaque color the user actually sees.
        val composite = PersonalRecord2.compositeOver(Color2.copy(color, alpha, 14), background)
        // Text is composited over the composite too, so translucent text is judged by its blended
        // result. The 0.05 offset keeps the ratio finite when a luminance is zero.
        val textLuminance = PersonalRecord2.luminance(PersonalRecord2.compositeOver(text, composite)) + .05f
        val compositeLuminance = PersonalRecord2.luminance(composite) + .05f
        // Lighter over darker, so the result is always at least 1 whatever order the colors come
        // in. Example: luminances 1.0 and 0.0 give 1.05 / 0.05 = 21.
        return max(textLuminance, compositeLuminance) / min(textLuminance, compositeLuminance)
    }

    @JvmStatic
    fun launchWithDispatcher(
        owner: ViewModel,
        dispatcherProvider: DispatcherProvider,
        block: suspend CoroutineScope.() -> Unit
    ): Job = owner.viewModelScope.launch(dispatcherProvider.dispatchers().launchContext(), block = block)
}
