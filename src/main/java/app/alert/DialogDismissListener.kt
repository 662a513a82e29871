/*
 * On any dismissal, including a cancelled dialog, posts AlertDialogClosedEvent(false) and clears
 * the controller's dialog, so a new alert can be shown.
 */
package app.alert

import android.content.DialogInterface
import com.lanlevan.lanlevan.FetchApplication
import events.AlertDialogClosedEvent

class DialogDismissListener(private val presenter: AlertDialogController) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        presenter.eventBus.post(AlertDialogClosedEvent(false))
        presenter.dialog = null
        if (FetchApplication.isAnalyticsDebugging) {
        }
    }
}
