package app.social.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import androidx.compose.runtime.MutableState
import app.diagnostics.BitmapUtils
import app.ui.util.transformBitmapSafely
import kotlinx.coroutines.delay

/**
 * Captures [view] into a bitmap, cuts 10% off its top and bottom, hands the result to
 * [onBitmapCaptured] and resets [visibleState] half a second later.
 */
internal class CaptureBottomStackBitmap(
    private val view: View,
    private val visibleState: MutableState<Boolean>,
    private val onBitmapCaptured: (Bitmap) -> Unit,
) {
    /**
     * The view must already be laid out; Bitmap.createBitmap throws on a width or height of zero.
     */
    suspend operator fun invoke() {
        val originalBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(originalBitmap)
        view.draw(canvas)
        val middleStartY = (originalBitmap.height * 0.1).toInt()
        // For a height of 1000, capture starts at y 100 with a height of 800.
        val middleHeight = originalBitmap.height - 2 * middleStartY
        val newBitmap = originalBitmap.transformBitmapSafely(
            0,
            middleStartY,
            originalBitmap.width,
            middleHeight,
            Matrix(),
            BitmapUtils,
        )
        // If transformBitmapSafely returns null, nothing is delivered, but the visibility reset
        // below still runs.
        newBitmap?.let { onBitmapCaptured(it) }

        // The visibility flag is cleared half a second after the capture.
        delay(500)
        visibleState.value = false
    }
}
