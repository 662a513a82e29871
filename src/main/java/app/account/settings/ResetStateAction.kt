/*
 * Sets the view model's save state back to Idle each time it is invoked.
 */
package app.account.settings

import app.me.viewmodels.UpdateMeViewModel
import app.me.models.SaveState

class ResetStateAction(private val receiver: UpdateMeViewModel) : () -> Unit {
    override fun invoke(): Unit {
        receiver.saveState.value = SaveState.Idle
    }
}
