/*
 * Function object that hands every received Bitmap straight to the listener's onBitmap.
 */
package app.scan.recognizers

import android.graphics.Bitmap
import crop.preview.ScanListener

class BitmapHandlerRef(
    private val receiver: ScanListener,
) : (Bitmap) -> Unit {

    override fun invoke(p1: Bitmap) {
        receiver.onBitmap(p1)
    }
}
