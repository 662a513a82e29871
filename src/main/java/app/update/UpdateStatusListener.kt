package app.update

import app.alert.AppUpdateHandler
import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/** Logs a failed look-up of the Play update info; the update check then just doesn't run. */
class UpdateStatusListener(private val handler: AppUpdateHandler) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // A warning only: the app keeps running, and the log names the handler's update type.
        Timber.w(e, "App update info unavailable (%s)", handler.updateTypeName())
    }
}
