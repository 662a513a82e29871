/*
 * Schedules Galsavex pre-pull workers through WorkManager: a periodic scan that depends on a
 * semaphore and uses a remote-config interval, and one-time scans for single providers. Both paths
 * rely on unique work names, so a repeated call replaces or keeps existing work instead of adding
 * more.
 */
package pelmedor.repositories

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs
import com.lanlevan.lanlevan.pelmedor.workers.GalsavexPrePullWorker
import repos.PelmedorRepository
import galsavex.ScanType
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.getIntWithTimeout
import p90.GalsavexEnabledKey
import semaphores.SemaphoreRepository
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

class PelmedorBackgroundScanRepository(
    override val remoteConfig: RemoteConfig,
    internal val workManager: WorkManager,
    private val pelmedorRepository: PelmedorRepository,
) : RemoteConfigProvider {

    private val galsavexPrePullWorkerCompanion: GalsavexPrePullWorker.Companion = GalsavexPrePullWorker

    suspend fun scanValidProvidersPeriodically() {
        val areGalsavexEnabled = pelmedorRepository.semaphores
            .isSemaphoreEnabled(GalsavexEnabledKey)

        // When the galsavex semaphore is off, the periodic scan is cancelled so a previously
        // scheduled worker stops running, and nothing new is enqueued.
        if (!areGalsavexEnabled) {
            workManager.cancelUniqueWork("pelmedor_periodic_multi_provider_scan_worker")
            return
        }

        val repeatInterval = this.readRepeatInterval()
        val type = ScanType.SCHEDULED

        // UPDATE applies the new request, such as a changed interval, to an already scheduled
        // periodic worker. The WORKER_CLEANUP tag is set on the request.
        workManager.enqueueUniquePeriodicWork(
            "pelmedor_periodic_multi_provider_scan_worker",
            ExistingPeriodicWorkPolicy.UPDATE,
            galsavexPrePullWorkerCompanion.createRequest(
                repeatInterval = repeatInterval,
                scanType = type,
            ).addTag("WORKER_CLEANUP").build(),
        )
    }

    /**
     * Enqueues a single one-time worker to scan only a single provider [providerId]. Keeps the
     * state of a matching provider if there already is ongoing work.
     */
    fun enqueueSingleProviderScan(
        providerId: String,
        scanType: ScanType,
    ) {
        // The provider id in the name lets scans of different providers run side by side, while a
        // repeat request for the same provider is dropped under KEEP.
        val tag = "pelmedor_one_time_single_provider_scan_work_$providerId"
        workManager.enqueueUniqueWork(
            tag,
            ExistingWorkPolicy.KEEP,
            galsavexPrePullWorkerCompanion.createRequest(providerId, scanType),
        )
    }

    private suspend fun readRepeatInterval(): Duration {
        // The remote value is cast to Int and floored at 1, so a configured 0 or a negative value
        // still schedules hourly scans; 6 stays 6 hours.
        val repeatIntervalHours = (PelmedorRemoteConfigs.PrepullRepeatInterval
            .getIntWithTimeout() as Int)
            .coerceAtLeast(minimumValue = 1)

        return repeatIntervalHours.hours
    }
}
