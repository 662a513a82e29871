/*
 * Runs a one-off manual blocking scan over a set of provider credentials as soon as the ViewModel
 * is created, exposing progress as a ScanningState flow. It fetches the credentials, sends a start
 * analytics event and records the provider ids in the selection store. Then it processes the
 * providers one at a time off the main thread, publishing each provider's data, timing its
 * processing and pausing for a repository-supplied delay. It ends by adding the ids to the store,
 * clearing cached data, sending end analytics with the collected results and switching the state
 * to Complete.
 */
package pelmedor.landing

import a71.f2_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.firstOrEmpty
import app.pelmedor.PelmedorCacheCleaner
import app.galsavex.connect.PelmedorSessionIdHolder
import app.error2.ErrorEvent
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import repos.PelmedorRepository
import app.selection.SelectionStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmedor.PelmeDorProcessorFactory
import pelmedor.ProviderResultMapper
import pelmedor.analytics.PelmedorScanEndAnalytics
import pelmedor.analytics.PelmedorScanStartAnalytics
import pelmedor.credentials.GetPelmedorCredentialProviderUseCase
import pelmedor.credentials.ProviderDependencies
import pelmedor.provider.ProviderCredential
import pelmedor.scanning.state.CountResult
import pelmedor.scanning.state.ScanningState
import pelmedor.timing.PelmedorScanTimer
import galsavex.ScanType
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PelmedorBlockingScanViewModel @AssistedInject constructor(
    @Assisted private val args: Args,
    private val getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
    private val pelmedorRepository: PelmedorRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getProcessPelmedorUseCase: PelmeDorProcessorFactory,
    private val pelmedorScanRepository: SelectionStore,
    private val getBlockingScanCredentialsUseCase: ProviderDependencies,
    private val syncGalsavexUseCase: PelmedorCacheCleaner,
    private val analyticsEventHandler: ResultListener,
    private val getPelmedorProcessStatusUseCase: ProviderResultMapper,
    private val getPelmedorCredentialProviderUseCase: GetPelmedorCredentialProviderUseCase,
) : ViewModel() {

    data class Args(
        val providerIdToScan: String?,
        val unsuccessfulReconnectionEventFlow: f2_2<ErrorEvent>,
        val isGecko: Boolean,
    )

    @AssistedFactory
    interface Factory {
        fun create(args: Args): PelmedorBlockingScanViewModel
    }

    /**
     * Generated once per instance and sent in both the start and end analytics events, so the two
     * events of one scan carry the same id.
     */
    private val scanSessionId = UUID.randomUUID().toString()

    /**
     * Builds a new timer for each provider, always tagged as a manual blocking scan.
     */
    private val getTimer: (String) -> PelmedorScanTimer.Timer = { providerId ->
        PelmedorScanTimer.Timer(
            providerId = providerId,
            scanType = ScanType.MANUAL_BLOCKING
        )
    }

    /**
     * Stays Loading until the first provider's data is published, or until Complete if there are
     * no providers.
     */
    private val mutableState = MutableStateFlow<ScanningState>(ScanningState.Loading)

    /**
     * Read once at construction and reused for both analytics events.
     */
    private val providerSessionId: String = getPelmedorSessionIdUseCase.sessionIdSource.id

    val state: StateFlow<ScanningState> = mutableState

    /**
     * The scan starts once per instance and runs in viewModelScope, so clearing the ViewModel
     * cancels it.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.mainContext()) {
            performBlockingScan()
        }
    }

    private suspend fun performBlockingScan() {
        // When the list is empty, the loop below is skipped and the state goes from Loading
        // straight to Complete.
        val providers = getBlockingScanCredentialsUseCase(args.providerIdToScan).firstOrEmpty()

        val indexedProviderIds = providers.map(ProviderCredential::providerId)

        analyticsEventHandler.onFinished(
            PelmedorScanStartAnalytics(
                sessionId = providerSessionId,
                scanSessionId = scanSessionId,
                scanType = ScanType.MANUAL_BLOCKING,
                providers = providers
            )
        )

        // Ids are set with the manual flag before scanning and added again by addIds after every
        // provider is done.
        pelmedorScanRepository.setIds(indexedProviderIds, isManual = true)

        val results = mutableListOf<Pair<String, CountResult>>()

        providers.forEach { provider ->
            val scanningStateData = ScanningState.ScanningStateData(
                providerId = provider.providerId,
                providerName = provider.name,
                providerLogoUrl = provider.logoUrl
            )
            // Published before the wait below, which only returns once the state carries this
            // provider's id.
            mutableState.value = ScanningState.DataState.DefaultData(scanningStateData, isLoading = false)

            val timer = getTimer(provider.providerId)
            timer.start()

            // The block's value is what process() returns, because apply passes its receiver
            // through unchanged.
            val countResult = withContext(coroutineContextProvider.defaultContext()) {
                blockUntilProviderReady(provider)

                // The callback only updates the state when isGecko is true, marking this provider
                // as loading.
                getProcessPelmedorUseCase.invoke(scanningStateData = scanningStateData) { countResult ->
                    if (args.isGecko) {
                        mutableState.value = ScanningState.DataState.DefaultData(scanningStateData, isLoading = true)
                    }
                }.process().apply {
                    mutableState.value = ScanningState.DataState.DefaultData(scanningStateData, isLoading = false)
                }
            }

            // The timer stops before the delay, so the pause is not counted as processing time.
            timer.stop()

            delay(pelmedorRepository.manualScanCompleteDelay())

            // Results are kept in provider order and mapped in one call for the end event.
            results += provider.providerId to countResult
        }

        pelmedorScanRepository.addIds(indexedProviderIds)
        syncGalsavexUseCase.clearCachedGalsavex()

        analyticsEventHandler.onFinished(
            PelmedorScanEndAnalytics(
                sessionId = providerSessionId,
                scanSessionId = scanSessionId,
                scanType = ScanType.MANUAL_BLOCKING,
                results = getPelmedorProcessStatusUseCase(results)
            )
        )

        mutableState.value = ScanningState.Complete
    }

    // Polls every 100 ms until the state shows data for the given provider.
    private suspend fun blockUntilProviderReady(provider: ProviderCredential) = coroutineScope {
        // If the coroutine is cancelled, the loop ends without a match and the function returns
        // normally.
        while (isActive) {
            val currentState = state.value
            if (currentState is ScanningState.DataState &&
                currentState.data.providerId == provider.providerId
            ) break
            delay(100)
        }
    }
}
