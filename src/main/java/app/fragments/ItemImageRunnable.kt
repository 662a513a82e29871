/*
 * Shrinks a bitmap to 40 by 40 pixels and sets it as the left compound drawable of a radio button,
 * using the item view's resources.
 */
package app.fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton

class ItemImageRunnable(
    private val itemView: View,
    private val bitmap: Bitmap,
    private val radioButton: AppCompatRadioButton
) : Runnable {
  override fun run() {
    // Aspect ratio is not kept: a 120 by 80 source is stretched to 40 by 40, with filtering.
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 40, 40, true)
    radioButton.setCompoundDrawablesWithIntrinsicBounds(
        BitmapDrawable(itemView.resources, scaledBitmap),
        null,
        null,
        null
    )
  }
}
