package app.fetch.list

import android.view.View
import android.widget.EditText

/**
 * When the edit text gains focus, detaches this listener and fires the edit text's click listener
 * once.
 */
class FocusChangeListener(private val editText: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            editText.onFocusChangeListener = null
            editText.callOnClick()
        }
    }
}
