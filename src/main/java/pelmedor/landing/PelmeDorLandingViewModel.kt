/*
 * Turns the repository's per-provider credentials and the provider statuses into one sorted
 * connection state, then combines it with the current selection, alertable scan statuses and a
 * help article id into a screen state of loading, error, onboarding or landing. Both derived flows
 * are shared with stateIn and start as Loading. On creation the view model syncs providers and
 * starts a receipt sync that clears the cache, then watches the user's stored items, updating and
 * submitting them when all are selected and marking every id as seen. onRemove deletes matching
 * items from the local store by id.
 */
package pelmedor.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listeners.ResultListener
import com.lanlevan.lanlevan.pelmedor.state.PelmeDorLandingConnectionState
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import app.infra.CoroutineContextProvider
import app.fenreto.Pelmedor
import pelmedor.analytics.PelmedorEventAnalytics
import app.coroutines2.combineWithMap
import app.pelmedor.providerstatus.AlertableScanStatusUseCase
import app.pelmedor.providerstatus.GetPelmedorProviderStatusUseCase
import app.pelmedor.providerstatus.findProviderStatus
import receipt.ui.ReceiptRepositoryHolder
import repos.PelmedorRepository
import app.repos.continuations.RemoteRangeProvider
import app.pelmedor.javascriptui.ScanState
import pelmedor.scanning.state.PelmedorSelection
import app.galsavex.connect.PelmedorSessionIdHolder
import app.pelmedor.PelmedorCacheCleaner
import app.pelmedor.PelmedorUseCaseDeps
import app.pelmedor.SubmitGalsavexUseCase
import app.pelmedor.UpdateGalsavexUseCase
import viewstate.EReceiptLandingViewState
import viewstate.LandingViewState
import viewstate.OnBoardingViewState
import app.collection.ZendeskIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import app.galsavex.cache.DefaultPelmedorDataRepository
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Comparator

class PelmeDorLandingViewModel internal constructor(
    private val getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
    private val pelmeDorRepository: PelmedorRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val syncGalsavexUseCase: PelmedorCacheCleaner,
    private val getGalsavexUseCase: PelmedorUseCaseDeps,
    internal val updateGalsavexUseCase: UpdateGalsavexUseCase,
    private val submitGalsavexUseCase: SubmitGalsavexUseCase,
    private val markReceiptAsSeenUseCase: ReceiptRepositoryHolder,
    getProviderStatuses: GetPelmedorProviderStatusUseCase,
    private val analyticsEventHandler: ResultListener,
    getAlertablePelmedorScanStatusUseCase: AlertableScanStatusUseCase,
    zendeskArticleRepository: RemoteRangeProvider,
) : ViewModel() {

    /**
     * Starts as a default selection built from two empty lists and false; uiState reads
     * getAllGalsavex from whatever selection is set here to decide whether onboarding is shown.
     */
    val selectionState = MutableStateFlow<PelmedorSelection>(
        PelmedorSelection.Default(
            emptyList(),
            emptyList(),
            false,
        ),
    )

    /**
     * Each run of the mapping block reports the whole credentials map with the current session id
     * to the analytics listener, so analytics fire on every recomputation. stateIn exposes Loading
     * until the first result and keeps the upstream running for 5 seconds after the last collector
     * leaves.
     */
    val connectionState = pelmeDorRepository.observeCredentialsByProvider().combineWithMap(
        getProviderStatuses(), { map, providerStatuses ->
            analyticsEventHandler.onFinished(
                PelmedorEventAnalytics(
                    sessionId = getPelmedorSessionIdUseCase(),
                    credentialsByProvider = map,
                ),
            )

            val connected = mutableListOf<PelmedorProviderCredentialsState.Connected>()
            val scanning = mutableListOf<PelmedorProviderCredentialsState.Connected>()
            val notConnected = mutableListOf<PelmedorProviderCredentialsState.NotConnected>()
            val disabled = mutableListOf<PelmedorProviderCredentialsState.Disabled>()

            // Each provider lands in exactly one list: a disabled provider with no credentials
            // becomes Disabled, and with any credentials Connected.Disabled; an enabled one with
            // none becomes NotConnected, with at least one credential lacking isPresent becomes
            // Connected.Invalid, and otherwise Valid.
            for ((provider, credentials) in map) {
                val providerStatus = providerStatuses.findProviderStatus(provider.id)
                if (!provider.enabled) {
                    if (credentials.isEmpty()) {
                        disabled.add(
                            PelmedorProviderCredentialsState.Disabled(
                                provider = provider,
                            ),
                        )
                    } else {
                        connected.add(
                            PelmedorProviderCredentialsState.Connected.Disabled(
                                provider = provider,
                                credentials = credentials,
                                status = providerStatus,
                            ),
                        )
                    }
                } else {
                    when {
                        credentials.isEmpty() ->
                            notConnected.add(
                                PelmedorProviderCredentialsState.NotConnected(
                                    provider = provider,
                                ),
                            )
                        credentials.any { !it.isPresent } ->
                            connected.add(
                                PelmedorProviderCredentialsState.Connected.Invalid(
                                    provider = provider,
                                    credentials = credentials,
                                    status = providerStatus,
                                ),
                            )
                        else -> {
                            val connectedState =
                                PelmedorProviderCredentialsState.Connected.Valid(
                                    provider = provider,
                                    credentials = credentials,
                                    status = providerStatus,
                                )

                            // Only Valid states are split by scan status, so a Valid provider
                            // whose status is Scanning heads the result, while Invalid and
                            // Disabled connections stay in connected even while scanning.
                            if (connectedState.status is ScanState.Scanning) {
                                scanning.add(connectedState)
                            } else {
                                connected.add(connectedState)
                            }
                        }
                    }
                }
            }

            // Scanning providers come first, then the sorted connected ones, then disabled and not connected
            val sortedStates =
                scanning
                    .plus(connected.sortedWith(LocaleNameComparator(ConnectedFirstComparator)))
                    .plus(disabled)
                    .plus(notConnected)

            // An empty list can only come from a credentials map with no providers, and that case
            // is reported as Error rather than as an empty Success.
            if (sortedStates.isEmpty()) {
                PelmeDorLandingConnectionState.Error
            } else {
                PelmeDorLandingConnectionState.Success(sortedStates)
            }
        },
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PelmeDorLandingConnectionState.Loading)

    private val alertableScanStatuses = getAlertablePelmedorScanStatusUseCase()

    /**
     * combine emits nothing until all four flows have emitted once, so Loading from stateIn stays
     * until then; after that, any input emitting rebuilds the state, and only Success is split
     * into onboarding or landing.
     */
    val uiState = combine(
        connectionState,
        selectionState,
        alertableScanStatuses,
        zendeskArticleRepository.createRange(ZendeskIds.DigitalReceiptScan),
    ) { connectionState, selection, scanState, zendeskArticleId ->
        when (connectionState) {
            is PelmeDorLandingConnectionState.Error -> EReceiptLandingViewState.Error

            is PelmeDorLandingConnectionState.Loading -> EReceiptLandingViewState.Loading

            is PelmeDorLandingConnectionState.Success -> {
                val connectedProviders = connectionState.states
                    .any { it is PelmedorProviderCredentialsState.Connected }

                val hasReceipts = selection.getAllGalsavex().isNotEmpty()

                // Onboarding appears only when no state is Connected and the selection holds no
                // items; for example one NotConnected and one Disabled provider with an empty
                // selection yields OnBoardingViewState.
                val onboardingState = if (connectedProviders || hasReceipts) {
                    null
                } else {
                    // Re-sorting changes the order here: with no Connected entries left, enabled
                    // NotConnected providers move ahead of Disabled ones, each group by lowercase
                    // name.
                    val sortedStates =
                        connectionState.states.sortedWith(
                            LocaleNameComparator(ConnectedFirstComparator),
                        )

                    OnBoardingViewState(
                        PelmeDorLandingConnectionState.Success(sortedStates),
                    )
                }

                onboardingState ?: LandingViewState(
                    connectionState = connectionState,
                    selection = selection,
                    scanState = scanState,
                    zendeskArticleId = zendeskArticleId,
                )
            }
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), EReceiptLandingViewState.Loading)

    init {
        // The two launches run concurrently; syncReceipts keeps collecting until its flow
        // completes or viewModelScope is cancelled, so running it in its own coroutine keeps it
        // from delaying provider sync.
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            pelmeDorRepository.syncProviders()
        }
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            syncReceipts()
        }
    }

    /** Deletes the stored e-receipt [pelmedor]. */
    fun onRemove(pelmedor: Pelmedor) {
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            // Without a user id nothing is deleted.
            val userId = getGalsavexUseCase.userRepository.getUserId() ?: return@launch
            val store = (getGalsavexUseCase.pelmedorCacheRepository as DefaultPelmedorDataRepository).localDataSource
            // Only the first snapshot of the observed list is read, and every entry whose id
            // equals pelmedor.id is passed to deleteGalsavex in a new ArrayList.
            store.deleteGalsavex(ArrayList(store.observeGalsavex(userId).first().filter { it.id == pelmedor.id }))
        }
    }

    /**
     * Clears cached items before observing; with no user id it follows a single empty list, which
     * the empty check skips, so nothing is updated, submitted or marked.
     */
    private suspend fun syncReceipts() {
        syncGalsavexUseCase.clearCachedGalsavex()
        val userId = getGalsavexUseCase.userRepository.getUserId()
        val pelmedorFlow = if (userId == null) {
            flowOf(emptyList())
        } else {
            getGalsavexUseCase.observeEncryptedGalsavex(userId)
        }
        // collectLatest cancels an unfinished pass when a newer list arrives, so a pass can stop
        // between update, submit and marking.
        pelmedorFlow
            .collectLatest { galsavex ->
                if (galsavex.isEmpty()) {
                    return@collectLatest
                }

                // Update and submit run only when every item is selected; with three items and one
                // unselected, both are skipped, yet all three ids are still marked seen below.
                if (galsavex.hasNewReceipts()) {
                    updateGalsavexUseCase.updateGalsavex(galsavex)
                    submitGalsavexUseCase.submitGalsavex(galsavex)
                }

                val newReceiptIds = galsavex.map { it.id }
                markReceiptAsSeenUseCase.markAsSeen(newReceiptIds)
            }
    }

    /**
     * Applies ConnectedFirstComparator first and falls back to a case-insensitive name comparison
     * only on a tie.
     */
    private class LocaleNameComparator(
        private val connectedFirst: Comparator<PelmedorProviderCredentialsState>,
    ) : Comparator<PelmedorProviderCredentialsState> {
        override fun compare(
            o1: PelmedorProviderCredentialsState,
            o2: PelmedorProviderCredentialsState,
        ): Int {
            var result = connectedFirst.compare(o1, o2)
            if (result == 0) {
                result = o1.provider.name.lowercase()
                    .compareTo(o2.provider.name.lowercase())
            }
            return result
        }
    }

    private object ConnectedFirstComparator : Comparator<PelmedorProviderCredentialsState> {
        override fun compare(
            o1: PelmedorProviderCredentialsState,
            o2: PelmedorProviderCredentialsState,
        ): Int {
            // Comparing the negated flag puts enabled providers first: enabled against disabled
            // gives compareValues(false, true) = -1. Two enabled providers tie at 0, and then
            // "alpha" sorts before "Zed" after lowercasing.
            return compareValues(!o1.provider.enabled, !o2.provider.enabled)
        }

    }

    private companion object {
        /**
         * True only for a non-empty collection whose items all have selected set; an empty
         * collection gives false.
         */
        private fun Collection<Pelmedor>.hasNewReceipts() = isNotEmpty() && all { it.selected }
    }
}
