/*
 * Settings-check outcome that carries the PendingIntent for resolving the settings.
 */
package app.location.impl

import android.app.PendingIntent

internal data class Resolvable(
    val pendingIntent: PendingIntent,
) : DefaultLocationManager.SettingsCheckResult
