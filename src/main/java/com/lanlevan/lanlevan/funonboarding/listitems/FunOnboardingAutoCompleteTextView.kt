package com.lanlevan.lanlevan.funonboarding.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import mb.KeyboardDismissListener

// implement a keyboard dismissed listener onto auto complete text view
class FunOnboardingAutoCompleteTextView(
 context: Context,
 attrs: AttributeSet?
) : AppCompatAutoCompleteTextView(context, attrs) {
 /**
  * Stays null until set, and then back presses are swallowed with no callback.
  */
 private var keyboardDismissedListener: KeyboardDismissListener? = null

 override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
  // Only the back key's ACTION_UP is taken, so the listener fires once per press rather than on
  // both down and up.
  return if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
   keyboardDismissedListener?.onKeyboardDismissed()
   // Returning true consumes the back press before the IME sees it, so the system does not dismiss
   // the keyboard itself.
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
