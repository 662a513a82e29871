package app.location.impl

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import lu0.e_2
import app.gms.api.l_2

internal class ResolutionFailureListener(
    private val continuation: CancellableContinuation<DefaultLocationManager.SettingsResult>
) : e_2 {
    /**
     * Only l_2 exceptions carry a PendingIntent; any other failure cannot be resolved by the user.
     */
    override fun e(exception: Exception) {
        // A cancelled continuation drops the failure silently instead of resuming twice.
        if (continuation.isActive) {
            if (exception is l_2) {
                val pendingIntent = exception.a.c
                continuation.resume(Resolvable(pendingIntent))
            } else {
                continuation.resume(Unresolvable)
            }
        }
    }
}
