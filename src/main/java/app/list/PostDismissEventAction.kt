/*
 * A click action that posts a new PersonalRecord2 on the default EventBus.
 */
package app.list

import bottomsheets.PersonalRecord2
import org.greenrobot.eventbus.EventBus

object PostDismissEventAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(PersonalRecord2())
    }
}
