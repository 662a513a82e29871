/*
 * Enqueues a one-time startup scan through WorkManager, built by the pre-pull worker with no first
 * argument and the STARTUP scan type.
 */
package app.mainactivity

import androidx.work.ExistingWorkPolicy
import com.lanlevan.lanlevan.pelmedor.workers.GalsavexPrePullWorker
import galsavex.ScanType

internal class EnqueueGalsavexScanJob(
    private val viewModel: MainActivityViewModel2,
) {
    fun execute() {
        // With KEEP, a call made while work under this unique name is still pending or running
        // keeps that work and drops the new request.
        viewModel.pelmedorBackgroundScanRepository
            .workManager
            .enqueueUniqueWork(
                "pelmedor_one_time_multi_provider_scan_worker",
                ExistingWorkPolicy.KEEP,
                GalsavexPrePullWorker.createRequest(
                    null,
                    ScanType.STARTUP,
                ),
            )
    }
}
