/*
 * Turns the keyboard's Done action on a currency field into a TotalChangedEvent on the default
 * EventBus, carrying the amount the view holder parses from the field's text, then clears the
 * field's focus.
 */
package app.fetch.list

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import org.greenrobot.eventbus.EventBus
import totalevents.TotalChangedEvent

class CurrencyEditorActionListener(
    private val viewHolder: CurrencyInputViewHolder,
    private val editText: TextInputEditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var didConsumeEvent = false

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            EventBus.getDefault().post(TotalChangedEvent(viewHolder.parseAmount(view.text)))
            editText.clearFocus()
            didConsumeEvent = true
        }
        // Returning false for any other action leaves it to the default handling.
        return didConsumeEvent
    }
}
