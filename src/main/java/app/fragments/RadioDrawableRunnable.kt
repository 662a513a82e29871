/*
 * Builds a checked/unchecked background for a radio button from one bitmap and applies it.
 * RadioBitmapLoader posts it to the main looper, and it calls back into that loader's
 * buildRadioDrawable once per color.
 */
package app.fragments

import android.graphics.Bitmap
import android.graphics.drawable.StateListDrawable
import androidx.appcompat.widget.AppCompatRadioButton

class RadioDrawableRunnable(
    private val owner: RadioBitmapLoader,
    private val bitmap: Bitmap,
    private val checkedColor: Int,
    private val uncheckedColor: Int,
    private val radioButton: AppCompatRadioButton
) : Runnable {
  override fun run() {
    val selectedDrawable = owner.buildRadioDrawable(bitmap, checkedColor)
    val unselectedDrawable = owner.buildRadioDrawable(bitmap, uncheckedColor)
    val background = StateListDrawable()
    // StateListDrawable uses the first entry whose states match, so an unchecked button always
    // gets the drawable with the unchecked color.
    background.addState(intArrayOf(-android.R.attr.state_checked), unselectedDrawable)
    background.addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
    background.addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)
    radioButton.background = background
  }
}
