/*
 * Shows a congratulations alert with the given message that the user cannot cancel, and posts a
 * PelmeDorTypeEvent of type GMAIL on the default EventBus once its single OK button is tapped.
 */
package com.lanlevan.lanlevan.presenters

import org.greenrobot.eventbus.EventBus
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lanlevan.lanlevan.events.PelmeDorType
import com.lanlevan.lanlevan.utils.DialogUtils
import t9.PelmeDorTypeEvent

class GmailSignupDialogCoroutine(val presenter: MainPresenter, val message: String) {
    val activity get() = presenter.activity
    fun show() {
        DialogUtils.onDialogShowing()
        // With cancelable off, back presses and outside taps do not dismiss the dialog, so the OK
        // button is the only way out and the only path to the event.
        AlertDialog.Builder(activity)
            .setTitle(presenter.stringProvider.getString("congratulations"))
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(presenter.stringProvider.getString("ok"), ::postGmailEvent)
            .show()
    }

    /**
     * The signature matches DialogInterface.OnClickListener so the method can be passed by
     * reference, and both arguments are ignored.
     */
    fun postGmailEvent(di: DialogInterface?, int: Int) {
        EventBus.getDefault().post(PelmeDorTypeEvent(PelmeDorType.GMAIL))
    }
}
