package system

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Reads this app's notification settings from the system. */
class PackageChecker(private val context: Context) {
    /**
     * Reflects only the app-wide switch, not the state of any single notification channel.
     */
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
