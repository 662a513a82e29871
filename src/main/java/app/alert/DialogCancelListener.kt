/*
 * On cancel, posts AlertDialogClosedEvent(true) and clears the controller's dialog, so the next
 * alert event can show a new dialog.
 */
package app.alert

import android.content.DialogInterface
import com.lanlevan.lanlevan.FetchApplication
import events.AlertDialogClosedEvent

class DialogCancelListener(private val presenter: AlertDialogController) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        presenter.eventBus.post(AlertDialogClosedEvent(true))
        presenter.dialog = null
        if (FetchApplication.isAnalyticsDebugging) {
        }
    }
}
