/*
 * Posts the optional UiEvent to the default EventBus on each click, then always runs the action.
 */
package app.fetch.list

import android.view.View
import app.events4.UiEvent
import org.greenrobot.eventbus.EventBus

class ActionClickListener(val item: UiEvent?, val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        item?.let {
            EventBus.getDefault().post(item)
        }
        action.invoke()

    }
}
