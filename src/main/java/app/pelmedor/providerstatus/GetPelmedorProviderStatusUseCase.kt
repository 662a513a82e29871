/*
 * Builds a map from provider to ScanState out of each pairing of the credentials grouped by
 * provider with the list of active scans. Each provider's status is picked by a fixed priority.
 * The order is disabled, scanning, never scanned, stale past the remote-config hour threshold,
 * expired, then idle.
 */
package app.pelmedor.providerstatus

import app.coroutines2.combineWithMap
import app.pelmedor.javascriptui.ScanState
import repos.PelmedorRepository
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs.LastScanTimeErrorThresholdHours
import app.selection.SelectionStore as PelmedorScanRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import remote.flow.getIntWithTimeout

class GetPelmedorProviderStatusUseCase(
    private val pelmedorRepository: PelmedorRepository,
    private val pelmedorScanRepository: PelmedorScanRepository,
) {
    operator fun invoke(): Flow<Map<PelmedorProvider, ScanState>> =
        pelmedorRepository.observeCredentialsByProvider().combineWithMap(
            pelmedorScanRepository.get(),
        ) { credentialsByProvider, activeScans ->
            credentialsByProvider.map { (provider, credentials) ->
                val lastScanTimeMillis = credentials.firstNotNullOfOrNull { it.lastScanTime }
                // This list does not depend on the provider, yet it is rebuilt for each entry.
                val activeProviderIds = activeScans.map { it.providerId }
                val isScanning = activeProviderIds.contains(provider.id)
                // One bad credential marks the whole provider expired. For example, with a limit
                // of 3, a failureCount of 3 already counts.
                val isExpired = credentials.any { credential ->
                    !credential.isPresent ||
                        credential.failureCount >= pelmedorRepository.getPrepullFailureLimit()
                }

                val errorThreshold =
                    with(pelmedorRepository) { LastScanTimeErrorThresholdHours.getIntWithTimeout() }

                val hoursLastScanned =
                    if (lastScanTimeMillis != null)
                        // The hours are truncated. A scan 50.9 hours ago gives 50, so with a
                        // threshold of 48 the provider is in error.
                        TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastScanTimeMillis)
                    else 0L

                val isError = hoursLastScanned >= errorThreshold

                // The order decides ties. A disabled provider that is scanning shows Disabled, and
                // a stale, expired provider shows Failed.
                val status = when {
                    !provider.enabled -> ScanState.Disabled(lastScanTime = lastScanTimeMillis)
                    isScanning -> ScanState.Scanning(lastScanTime = lastScanTimeMillis)
                    // A missing scan time returns Idle before isError is checked, so the 0L
                    // fallback never reaches a branch.
                    lastScanTimeMillis == null ->
                        ScanState.Idle(lastScanTime = null)
                    isError -> ScanState.CompletedScan.Failed(lastScanTime = lastScanTimeMillis)
                    isExpired -> ScanState.CompletedScan.Expired(
                        lastScanTime = lastScanTimeMillis,
                    )
                    else ->
                        ScanState.Idle(
                            lastScanTime = lastScanTimeMillis,
                        )
                }
                provider to status
            }.toMap()
        }
}
