/*
 * On click, clears the edit text's focus while its focus listener is detached so no focus callback
 * fires, posts the event on the default EventBus, then restores the listener.
 */
package app.fetch.list

import android.view.View
import android.widget.EditText
import app.events4.UiEvent
import org.greenrobot.eventbus.EventBus

class ClickListener(
    private val editText: EditText,
    private val event: UiEvent,
    private val focusListener: FocusChangeListener,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        editText.onFocusChangeListener = null
        editText.clearFocus()
        EventBus.getDefault().post(event)
        editText.onFocusChangeListener = focusListener
    }
}
