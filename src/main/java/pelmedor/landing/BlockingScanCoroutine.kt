/*
 * Runs one blocking manual scan for a single provider credential and turns each result the
 * processor emits into repository updates and view-model state. The processor writes into a
 * channel flow collected with collectLatest, so each new emission cancels any still-suspended
 * handling of the previous one. A DataNotFound error may start one nested scan with refreshed
 * credentials, whose non-null result replaces the outer one. Successful counts reset the
 * credential's failure count, while every fetch error increments it.
 */
package pelmedor.landing

import app.error2.ErrorStatus
import pelmedor.credentials.ProviderFilteredFlow
import pelmedor.provider.ProviderCredential
import pelmedor.scanning.state.CountResult
import pelmedor.scanning.state.CountSuccess
import pelmedor.scanning.state.DataState
import pelmedor.scanning.state.FetchError
import pelmedor.scanning.state.ScanningState
import galsavex.ScanType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

/**
 * Retries build a new instance with a higher retryCount instead of changing this one.
 */
private class BlockingScanCoroutine(
    private val viewModel: PelmedorBlockingScanViewModel,
    private val scanRequest: ProviderCredential,
    private val retryCount: Int,
    private val request: ScanningState.ScanningStateData,
) {
    /**
     * Returns null only when the processor emits nothing; otherwise the last value recorded,
     * either the latest emission or a finished retry's non-null result.
     */
    suspend fun scan(): CountResult? {
        val processor = viewModel.getProcessPelmedorUseCase.createProcessor(
            ProviderCredential.ScanRequestFactory.create(
                scanRequest,
                ScanType.MANUAL_BLOCKING,
                viewModel.viewModelScope,
                viewModel.args.scanFlag,
            ),
        )
        // Mutable holder so the collector lambda can record the result for the return statement.
        val result = Ref.ObjectRef<CountResult?>()
        // buffer lets the processor keep sending while the collector is suspended, and
        // collectLatest cancels a still-running branch, such as a pending retry wait, once the
        // next value arrives.
        channelFlow { processor.processPelmedor(this) }.buffer().collectLatest {
            // Recorded before the branch runs, so even a cancelled branch leaves its emission as
            // the result.
            result.element = it
            when (it) {
                is CountSuccess -> {
                    // Stamps the scan time on the stored credential matched by provider id and
                    // username, then clears its failure count.
                    viewModel.pelmedorRepository.updateCredentialFields(
                        scanRequest.providerId,
                        scanRequest.providerUsername,
                    ) { entity -> entity.copy(lastScanTime = System.currentTimeMillis()) }
                    viewModel.pelmedorRepository.resetCredentialFailureCount(
                        scanRequest.providerId,
                        scanRequest.providerUsername,
                    )
                }

                is FetchError -> when (it) {
                    is FetchError.Failure.DataNotFound -> {
                        // Counted before deciding on a retry, so a retried DataNotFound still adds
                        // one failure for this attempt.
                        viewModel.pelmedorRepository.incrementCredentialFailureCount(
                            scanRequest.providerId,
                            scanRequest.providerUsername,
                        )
                        // Retry once: wait until the status fails or the provider's credentials are valid again
                        if (retryCount < 1 && viewModel.args.status
                            .onStart { viewModel.mutableState.value = DataState.DefaultData(request, true) }
                            .combine(
                                ProviderFilteredFlow(
                                    viewModel.getPelmedorCredentialProviderUseCase(),
                                    scanRequest.providerId,
                                ),
                            ) { status, refreshedCredentials ->
                                status == ErrorStatus.CANCELLED || status == ErrorStatus.ERROR || refreshedCredentials?.credentials?.isPresent() == true
                            }.first { it }) {
                            // The wait also ends on a cancelled or error status, so credentials
                            // are read again to tell which condition ended it.
                            val refreshedCredentials = ProviderFilteredFlow(
                                viewModel.getPelmedorCredentialProviderUseCase(),
                                scanRequest.providerId,
                            ).firstOrNull()
                            if (refreshedCredentials?.credentials?.isPresent() == true) {
                                // With retryCount 0 here the nested scan gets 1, so it never
                                // retries again: at most one retry per top-level scan.
                                val finalResult = withContext(viewModel.coroutineContextProvider.defaultContext) {
                                    BlockingScanCoroutine(
                                        viewModel,
                                        refreshedCredentials,
                                        retryCount + 1,
                                        request,
                                    ).scan()
                                }
                                // A nested scan that emitted nothing keeps this DataNotFound as
                                // the result.
                                if (finalResult != null) {
                                    result.element = finalResult
                                }
                            }
                        }
                    }

                    else -> {
                        // Any other fetch error counts as a failure but is never retried.
                        viewModel.pelmedorRepository.incrementCredentialFailureCount(
                            scanRequest.providerId,
                            scanRequest.providerUsername,
                        )
                    }
                }

                is CountResult.CountValue.JavaScript -> {
                    withContext(viewModel.coroutineContextProvider.defaultContext) {
                        awaitProviderReady(viewModel, scanRequest)
                    }
                    // The state is set only after awaitProviderReady returns.
                    viewModel.mutableState.value = DataState.JavaScriptDataState(request, it.javaScript)
                }

                is CountResult.CountValue.Default -> {
                    withContext(viewModel.coroutineContextProvider.defaultContext) {
                        awaitProviderReady(viewModel, scanRequest)
                    }
                    // Here the flag is false; the retry wait's onStart publishes the same state
                    // with true while credentials are awaited.
                    viewModel.mutableState.value = DataState.DefaultData(request, false)
                }
            }
        }
        return result.element
    }
}
