/*
 * Success side of the settings check: it resumes the waiting coroutine with Valid and does not
 * inspect the response.
 */
package app.location.impl

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ResolutionResultHandler(
    private val continuation: CancellableContinuation<DefaultLocationManager.SettingsCheckResult>
) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse) {
        // Same isActive guard as the failure listener, so only the first outcome is delivered.
        if (continuation.isActive) {
            continuation.resume(DefaultLocationManager.SettingsCheckResult.Valid)
        }
    }
}
