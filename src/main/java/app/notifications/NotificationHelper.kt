package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets the app post notifications (SwitchActionLambda's tag 2). */
object NotificationHelper {
    /**
     * Reads the setting on every call, since the user can change it in system settings at any
     * time.
     */
    fun isEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
