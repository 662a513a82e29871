package pelmedor

import app.action.ScanResult
import app.pelmedor.credential.GetPelmedorUseCase
import app.pelmedor.submit.SubmitPelmedorUseCase
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import repos.PelmedorRepository
import java.util.concurrent.CancellationException as CancelException
import pelmedor.analytics.PelmedorProcessAnalytics
import pelmedor.scanning.state.FetchError
import com.lanlevan.lanlevan.pelmedor.models.requests.PelmedorRequest
import pelmedor.scanning.state.CountResult
import pelmedor.scanning.state.CountSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import errors.DataNotFoundException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock

/**
 * Processes requests to fetch e-receipts from a particular retailer.
 */
class PelmeDorProcessor(
    private val getPelmedorUseCase: GetPelmedorUseCase,
    private val submitPelmedorUseCase: SubmitPelmedorUseCase,
    private val pelmeDorRepository: PelmedorRepository,
    private val pelmeDorProcessAnalytics: PelmedorProcessAnalytics.Companion = PelmedorProcessAnalytics,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsEventHandler: ResultListener
) {

    // Use a separate counter to keep track of successful extractions
    @Suppress("MagicNumber")
    private val retryCounter = MutableStateFlow(0)

    // Shared across calls so the permit limit applies to every submission
    private val semaphoreMutex = Mutex()
    private var sharedSemaphore: Semaphore? = null

    /**
     * Runs every request the use case emits through [processPelmedor]. A scan that no error closed
     * ends with the count of receipts found.
     */
    operator fun invoke(): Flow<CountResult> = channelFlow {
        var failed = false
        getPelmedorUseCase().collect { output ->
            if (output is PelmedorRequest) processPelmedor(output).collect { failed = true; send(it) }
        }
        if (!failed) send(CountSuccess(retryCounter.value))
    }

    /**
     * Fetches e-receipts and submits the given request, emitting any [FetchError].
     */
    fun processPelmedor(submitRequest: PelmedorRequest) = channelFlow<FetchError> {
        // Both the submission and the scan collection run inside this channel scope, so the flow
        // stays open until both finish or the channel is closed.
        try {
            // Submission runs concurrently with collection. An exception thrown in this child is
            // not caught by the surrounding try; it cancels the flow's scope instead.
            for (scanResult in submitRequest(submitRequest)) {
                handleScanResult(this, scanResult as ScanResult)
                if (scanResult is ScanResult.ScanError.InvalidAuthentication) break
            }
        } catch (throwable: Throwable) {
            // Only failures from collecting the scan flow reach here. The error is mapped and the
            // flow is then closed.
            handleError(this, throwable)
        }
    }.flowOn(Dispatchers.Default)// This ensures all emissions occur in a background context

    /**
     * Maps the failure to a [FetchError], emits it and closes the channel.
     */
    private suspend fun handleError(scope: ProducerScope<FetchError>, throwable: Throwable) {
        // Cancellations map to Cancel and missing data to DataNotFound. Any other throwable
        // becomes a Default failure carrying its message, which may be null.
        when (throwable) {
            is CancelException -> {
                scope.send(FetchError.Cancel(throwable.message))
            }
            is DataNotFoundException -> {
                scope.send(FetchError.Failure.DataNotFound(throwable.message))
            }
            else -> {
                scope.send(FetchError.Failure.Default(throwable.message))
            }
        }
        // Closing after the single send means a collector sees at most one FetchError from this
        // path before completion.
        scope.close()
    }

    /**
     * Only an authentication error ends the flow. General scan errors are only recorded, and the
     * flow keeps running.
     */
    private suspend fun handleScanResult(scope: ProducerScope<FetchError>, scanResult: ScanResult) {
        when (scanResult) {
            is ScanResult.ScanError.Error -> {
                analyticsEventHandler.onFinished(
                    pelmeDorProcessAnalytics.from(scanResult)
                )
            }
            is ScanResult.ScanError.InvalidAuthentication -> {
                analyticsEventHandler.onFinished(
                    pelmeDorProcessAnalytics.from(scanResult)
                )
                // An authentication failure is reported to collectors as DataNotFound, carrying
                // the scan result's cause.
                scope.send(FetchError.Failure.DataNotFound(scanResult.cause))
                // This ends the flow even while submission may still be running in its launched
                // child.
                scope.close()
            }
            is ScanResult.Success -> {
                // Every successful scan increments the counter atomically. Nothing in this class
                // reads it.
                retryCounter.update { it + 1 }
            }
            else -> {
                // Don't do anything
            }
        }
    }

    private suspend fun submitRequest(submitRequest: PelmedorRequest): Set<*> {
        // The Semaphore constructor rejects a permit count below 1, so a repository value of zero
        // or less fails the submission.
        val semaphore = semaphoreMutex.withLock {
            val maxConcurrent = pelmeDorRepository.getProcessPermitCount()
            // This limits the concurrent request to the maximum values set
            sharedSemaphore ?: Semaphore(
                permits = maxConcurrent,
                acquiredPermits = 0
            ).also { sharedSemaphore = it }
        }

        // One semaphore is shared by all calls, so this acquire limits calls running in parallel.
        semaphore.acquire()
        return try {
            return submitPelmedorUseCase.submitRequest(submitRequest)
        } finally {
            // The permit is released in finally, so a throwing submission still returns it.
            semaphore.release()
        }
    }
}
