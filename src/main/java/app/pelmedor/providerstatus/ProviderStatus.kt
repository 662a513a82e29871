/*
 * Finds the status of the provider with the given id, or Idle with no scan time when none matches.
 */
package app.pelmedor.providerstatus

import app.pelmedor.javascriptui.ScanState
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider

fun Map<PelmedorProvider, ScanState>.findProviderStatus(
    providerId: String,
): ScanState {
    return filterKeys { it.id == providerId }
        .values
        .firstOrNull()
        ?: ScanState.Idle(
            lastScanTime = null,
        )
}
