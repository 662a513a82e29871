/*
 * Ends a suspended settings check when the settings task fails. It resumes with Resolvable holding
 * the exception's PendingIntent, or with Unresolvable for any other exception.
 */
package app.location.impl

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

internal class ResolutionFailureListener(
    private val continuation: CancellableContinuation<DefaultLocationManager.SettingsCheckResult>
) : OnFailureListener {
    /**
     * Only ResolvableApiException carries a PendingIntent; any other failure cannot be resolved by the user.
     */
    override fun onFailure(exception: Exception) {
        // Skips the resume once the coroutine is cancelled or already resumed, since resuming it a
        // second time would throw.
        if (continuation.isActive) {
            if (exception is ResolvableApiException) {
                val pendingIntent = exception.resolution
                continuation.resume(Resolvable(pendingIntent))
            } else {
                continuation.resume(Unresolvable)
            }
        }
    }
}
