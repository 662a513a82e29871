/*
 * Turns a loaded bitmap into a radio button background with separate checked and unchecked colors.
 * When l receives a resource, it posts a RadioDrawableRunnable to the main looper. That runnable
 * calls buildRadioDrawable twice, once per color, and sets the result on the button.
 * buildRadioDrawable pads the bitmap with a solid color border and wraps the padded copy in a b_2.
 */
package app.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import be.f_2
import ce.h_2
import g5.b_2
import jd.a_2
import ld.s_2

class RadioBitmapLoader(
    private val checkedColor: Int,
    private val uncheckedColor: Int,
    private val radioButton: AppCompatRadioButton,
    private val padding: Int,
    private val backgroundView: View,
    private val cornerRadius: Float
) : f_2<Any> {
  fun buildRadioDrawable(
    bitmap: Bitmap,
    color: Int
  ): b_2 {
    val gradientDrawable = GradientDrawable()
    // The canvas is the bitmap plus padding on every side: a 40 by 40 bitmap with padding 6 gives
    // a 52 by 52 canvas, with the image drawn at (6, 6) over the solid color.
    val background =
      Bitmap.createBitmap(
          bitmap.width + padding * 2,
          bitmap.height + padding * 2,
          bitmap.config
      )
    val canvas = Canvas(background)
    canvas.drawColor(color)
    canvas.drawBitmap(bitmap, padding.toFloat(), padding.toFloat(), null)
    gradientDrawable.draw(canvas)
    gradientDrawable.setBounds(0, 0, canvas.width, canvas.height)
    return b_2(backgroundView.resources, background).apply {
      c(cornerRadius)
      d.setAntiAlias(true)
      invalidateSelf()
      // Let the bitmap fill the drawable's bounds
      if (c != Gravity.FILL) {
        c = Gravity.FILL
        j = true
        invalidateSelf()
      }
    }
  }

  override fun g(
    e: s_2?,
    model: Any?,
    target: h_2<Any>?,
    isFirstResource: Boolean
  ): Boolean {
    return false
  }

  override fun l(
    resource: Any?,
    model: Any?,
    target: h_2<Any>?,
    dataSource: a_2?,
    isFirstResource: Boolean
  ): Boolean {
    // A null or non-Bitmap resource makes this cast throw before anything is posted.
    val bitmap = resource as Bitmap
    // Build and apply the button background on the main thread
    Handler(Looper.getMainLooper()).post(
          RadioDrawableRunnable(
              this,
              bitmap,
              checkedColor,
              uncheckedColor,
              radioButton
          )
      )
    return false
  }
}
