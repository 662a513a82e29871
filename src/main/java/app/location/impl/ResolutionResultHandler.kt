package app.location.impl

import fu0.g_2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ResolutionResultHandler(
    private val continuation: CancellableContinuation<DefaultLocationManager.SettingsResult>
) : (g_2) -> Unit {
    /**
     * The response content is ignored; any successful settings check counts as valid.
     */
    override fun invoke(response: g_2) {
        // Guards against resuming an already cancelled or completed continuation.
        if (continuation.isActive) {
            continuation.resume(DefaultLocationManager.SettingsResult.ValidResult)
        }
    }
}
