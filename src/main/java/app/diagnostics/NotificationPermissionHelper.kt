package app.diagnostics

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Gives NotificationPermissionsChecker the app's notification manager, through which it asks
 * whether notifications are enabled.
 */
class NotificationPermissionHelper(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
