/*
 * Shows an AlertDialogEvent as an AlertDialog on the activity supplied by
 * ActivityLifecycleHandler. The one live dialog is kept in AlertDialogController, so a new event
 * is ignored while a dialog is showing unless the event forces an override.
 */
package app.alert

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.events.AlertDialogEvent
import timber.log.Timber

class AlertDialogAction(
    private val presenter: AlertDialogController, private val event: AlertDialogEvent
) : ActivityLifecycleHandler.ActivityAvailableCallback {

    override fun onActivityAvailable(activity: Activity) {
        val title = event.title
        val message = event.message
        val buttonText = event.neutralButton

        // Cancelling the current dialog first lets a forcing event pass the isShowing check below.
        if (event.isForceMessageOverride) presenter.dismissDialog()

        Timber.d(
            "Alert Dialog Event showError: " + (presenter.dialog == null || presenter.dialog?.isShowing == true)
        )


        if (presenter.dialog?.isShowing != true) {
            try {
                val dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setNeutralButton(buttonText, null)
                    .setOnDismissListener(DialogDismissListener(presenter))
                    .setOnCancelListener(DialogCancelListener(presenter)).create()
                dialog.show()
                // Stored after show so that the dismiss and cancel listeners can clear it.
                presenter.dialog = dialog
            } catch (e: Exception) {
                e.printStackTrace()
                presenter.firebaseCrashlyticsFilter.log("Bad Activity Theme")
            }
        }
    }

}
