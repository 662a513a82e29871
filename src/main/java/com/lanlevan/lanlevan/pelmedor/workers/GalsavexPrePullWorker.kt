/*
 * Runs a background pre-pull. It syncs providers, scans each credential found for an optional
 * provider id, and reports start and end analytics around the scans. doWork first syncs under a
 * fresh session id and returns failure if that sync fails. It then builds one async scan per
 * credential, gated by a semaphore sized from the repository's parallel scan count, and keeps the
 * last state each scan's flow emits. Results are awaited in credential order, ids are added back
 * to the selection store, the cache is cleared and the statuses go into the end analytics.
 */
package com.lanlevan.lanlevan.pelmedor.workers

import app.listeners.ResultListener
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import pelmedor.credentials.PelmedorCredentialDependencies
import app.infra.CoroutineContextProvider
import galsavex.ScanType
import pelmedor.analytics.PelmedorScanEndAnalytics
import pelmedor.analytics.PelmedorScanStartAnalytics
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import flows.firstOrEmpty
import app.gecko.isGeckoEnabled
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import pelmedor.provider.PelmedorCredentialProvider.Companion.toProcessGalsavexParameters
import pelmedor.scanning.state.CountSuccess
import pelmedor.PelmeDorProcessorFactory
import pelmedor.ProviderResultMapper
import quadatia.SyncPelmedorProviderUseCase
import repos.PelmedorRepository
import app.selection.SelectionStore
import pelmedor.scanning.state.CountResult
import pelmedor.scanning.state.FetchError
import app.pelmedor.PelmedorCacheCleaner
import tracing.ScanTrace
import websocket.cache.BackgroundWebSocket
import java.util.UUID
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import kotlin.time.Duration
import kotlin.time.toJavaDuration

/**
 * Collaborators arrive through the constructor; flagsUseCase implements FlagsProvider, and the
 * worker itself is passed to isGeckoEnabled.
 */
class GalsavexPrePullWorker(
    appContext: Context,
    params: WorkerParameters,
    private val pelmedorRepository: PelmedorRepository,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val processPelmedorUseCaseFactory: PelmeDorProcessorFactory,
    private val pelmedorScanRepository: SelectionStore,
    private val getPrePullCredentialsUseCase: PelmedorCredentialDependencies,
    private val syncGalsavexUseCase: PelmedorCacheCleaner,
    private val analyticsEventHandler: ResultListener,
    private val getPelmedorProcessStatusUseCase: ProviderResultMapper,
    private val syncPelmedorProviderUseCase: SyncPelmedorProviderUseCase,
    private val withBackgroundWebSocket: BackgroundWebSocket,
    override val flagsUseCase: FeatureFlags,
) : CoroutineWorker(appContext, params), FlagsProvider {
    /**
     * Builds a fresh trace entry for each credential scan, so every scan starts and stops its own
     * entry.
     */
    private val scanEntryFactory: (String, ScanType) -> ScanTrace.ScanEntry =
        { providerId, scanType -> ScanTrace.ScanEntry(providerId, scanType) }

    /**
     * The whole body runs inside withBackgroundWebSocket keyed by this work's id, so early exits
     * use the labelled return.
     */
    override suspend fun doWork(): Result = withBackgroundWebSocket(id) {
        // syncSessionId links the sync call and both analytics events, while prePullSessionId is
        // sent alongside it as the scan session.
        val syncSessionId = UUID.randomUUID().toString()
        val prePullSessionId = UUID.randomUUID().toString()
        // Null when the one-time request was built with a null id or by the periodic builder,
        // which never sets this key.
        val providerId = inputData.getString(PARAMS_PROVIDER_ID)
        val scanType =
            inputData.getString(PARAMS_SCAN_TYPE)?.let { name ->
                try {
                    // An unrecognised name makes valueOf throw IllegalArgumentException; this is
                    // caught as null, so scanType falls back to UNKNOWN instead of failing the
                    // work.
                    ScanType.valueOf(name)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: ScanType.UNKNOWN

        val parallelScanCount = pelmedorRepository.getParallelScanCount()
        // Permits cap how many processors run at once; kotlinx Semaphore throws if the repository
        // returns a count below 1.
        val scanMutex = Semaphore(parallelScanCount)
        val syncResult = syncPelmedorProviderUseCase(syncSessionId)
        // A failed sync ends the work before any credential is read or any analytics event is
        // sent.
        if (syncResult.isFailure) {
            return@withBackgroundWebSocket Result.failure()
        }

        // This one list drives the start event, the id list and every scan job.
        val credentialList =
            getPrePullCredentialsUseCase(providerId).firstOrEmpty()
        analyticsEventHandler.onFinished(PelmedorScanStartAnalytics(
            sessionId = syncSessionId,
            scanSessionId = prePullSessionId,
            type = scanType,
            credentialProviders = credentialList,
        ))
        // Every provider id in this run; each scan writes the whole list to the selection store
        // with false before collecting.
        val providerIds = credentialList.map { it.providerId }

        // Begin processing credentials.
        val scanJobs = credentialList.map { credential ->
            // withContext only returns once the scan job started inside it has completed.
            withContext(coroutineContextProvider.defaultContext()) {
                val providerCredentialId = credential.providerId
                // The deferred result of one credential's scan; it waits for a permit before
                // creating its processor.
                val resultFlow = async {
                    scanMutex.withPermit {
                        val processor = processPelmedorUseCaseFactory.createProcessor(
                            credential.toProcessGalsavexParameters(
                                scanType,
                                coroutineScope,
                                isGeckoEnabled(this@GalsavexPrePullWorker, credential.providerId),
                            ),
                        )
                        val trace = scanEntryFactory(credential.providerId, scanType)
                        trace.start(emptyArray(), false)
                        pelmedorScanRepository.setIds(providerIds, false)
                        // Last state emitted by the processor is the job's result.
                        var lastResult: CountResult? = null
                        // collect suspends until the processor's flow completes, and each emitted
                        // state overwrites lastResult.
                        processor().collect { result ->
                            lastResult = result
                            when (result) {
                                is CountSuccess -> {
                                    // A success stamps the current time as the last scan time,
                                    // then clears the failure count for the same provider id and
                                    // username.
                                    pelmedorRepository.updateCredentialFields(
                                        credential.providerId,
                                        credential.providerUsername,
                                    ) { cred -> cred.copy(lastScanTime = System.currentTimeMillis()) }
                                    pelmedorRepository.resetCredentialFailureCount(
                                        credential.providerId,
                                        credential.providerUsername,
                                    )
                                }

                                is FetchError -> {
                                    // Each FetchError emitted adds one to this credential's stored
                                    // failure count.
                                    pelmedorRepository.incrementCredentialFailureCount(
                                        credential.providerId,
                                        credential.providerUsername,
                                    )
                                }

                                is FetchError.Failure.DataNotFound -> {
                                    pelmedorRepository.incrementCredentialFailureCount(
                                        credential.providerId,
                                        credential.providerUsername,
                                    )
                                    this@async.coroutineContext.cancel()
                                }

                                else -> {}
                            }
                        }
                        // Reached only when the flow completes normally; a cancellation or
                        // exception leaves the trace unstopped.
                        trace.stop()
                        lastResult
                    }
                }
                // Runs when the deferred completes normally, fails or is cancelled, adding just
                // this credential's id back.
                resultFlow.invokeOnCompletion {
                    pelmedorScanRepository.addIds(listOf(credential.providerId))
                }
                // Pairs the id with its Deferred, so scanJobs keeps credential order.
                providerCredentialId to resultFlow
            }
        }

        // Awaits each scan in list order and pairs its id with the last emitted state.
        scanJobs.map { (providerId, job) ->
            try {
                providerId to job.await()
            } catch (ce: CancellationException) {
                // If the worker itself is cancelled, ensureActive rethrows; otherwise only that
                // scan was cancelled, so it becomes a null result and the remaining scans are
                // still awaited.
                kotlin.coroutines.coroutineContext.ensureActive()
                providerId to null
            }
        }.let { scanResults ->
            withContext(NonCancellable) {
                pelmedorScanRepository.addIds(providerIds)
            }
            syncGalsavexUseCase.clearCachedGalsavex()
            // scanResults holds one pair per credential, for example two credentials give two
            // pairs, each with a CountResult or null.
            val processStatuses = getPelmedorProcessStatusUseCase.collectResults(scanResults)
            analyticsEventHandler.onFinished(PelmedorScanEndAnalytics(
                sessionId = syncSessionId,
                scanSessionId = prePullSessionId,
                type = scanType,
                pelmedorProcessStatuses = processStatuses,
            ))
        }
        // Success is returned once the end event is sent, even when individual scans failed or
        // were cancelled.
        Result.success()
    }

    companion object {
        // Worker input parameters.
        const val PARAMS_PROVIDER_ID = "param_provider_id"

        /**
         * [ScanType.name]
         */
        const val PARAMS_SCAN_TYPE = "param_scan_type"

        // Tag added to every pre-pull request.
        const val WORKER_CLEANUP = "WORKER_CLEANUP"

        /**
         * Builds a one-time request that runs only with a connected network and carries the
         * provider id and the scan type by name, which doWork parses back with valueOf.
         */
        fun createRequest(
            providerId: String?,
            scanType: ScanType,
        ): OneTimeWorkRequest = OneTimeWorkRequestBuilder<GalsavexPrePullWorker>()
            .setConstraints(
                Constraints(
                    requiredNetworkType = NetworkType.CONNECTED,
                ),
            )
            .setInputData(
                workDataOf(
                    PARAMS_PROVIDER_ID to providerId,
                    PARAMS_SCAN_TYPE to scanType.name,
                ),
            )
            .addTag(WORKER_CLEANUP)
            .build()

        /**
         * A periodic request over every provider, run only with a connected network; the caller
         * adds its tags and builds it.
         */
        fun createRequest(
            repeatInterval: Duration,
            scanType: ScanType,
        ): PeriodicWorkRequest.Builder = PeriodicWorkRequestBuilder<GalsavexPrePullWorker>(repeatInterval.toJavaDuration())
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .setInputData(workDataOf(PARAMS_SCAN_TYPE to scanType.name))
    }
}
