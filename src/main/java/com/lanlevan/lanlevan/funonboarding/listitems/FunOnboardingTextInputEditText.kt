package com.lanlevan.lanlevan.funonboarding.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import mb.KeyboardDismissListener

// implement a keyboard dismissed listener onto text input edit text
class FunOnboardingTextInputEditText(
 context: Context,
 attrs: AttributeSet?
) : TextInputEditText(context, attrs) {
 /**
  * If never set, back presses are still consumed but nothing is notified.
  */
 private var keyboardDismissedListener: KeyboardDismissListener? = null

 override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
  // Reacting only to ACTION_UP of back gives one callback per press, not one for down and one for
  // up.
  return if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
   keyboardDismissedListener?.onKeyboardDismissed()
   // Consuming the event stops the IME from hiding the keyboard by its own handling.
   true
  } else super.onKeyPreIme(keyCode, event)
 }

 // function to set a listener for the key dismiss event
 fun setOnKeyboardDismissedListener(
  onKeyboardDismissedListener: KeyboardDismissListener
 ) {
  keyboardDismissedListener = onKeyboardDismissedListener
 }
}
