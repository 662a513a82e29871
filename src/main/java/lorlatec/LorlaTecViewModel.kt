/*
 * Tracks the outcome of a PII terms acceptance request as a SortOption and joins it with the fixed
 * SortChoice into LorlaTecUiState for the screen. onConfirm posts analytics events to the
 * EventBus, sets VariantC, calls the repository, then sets VariantD, VariantA or VariantB
 * depending on the result type. The mapped state stays shared for five seconds after the last
 * subscriber leaves, so short gaps in collection do not restart it.
 */
package lorlatec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.PiiAnalyticsEvent
import app.analytics3.AnalyticsSource
import app.environment.DataState
import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import app.user.repository.DefaultUserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LorlaTecViewModel(
    internal val launchSource: AnalyticsSource,
    private val type: SortChoice,
    private val userRepository: DefaultUserRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val eventBus: EventBus
) : ViewModel() {

    /**
     * Callers pass only the launch source and SortChoice, so the implementation must supply the
     * repository, context provider and EventBus.
     */
    interface Factory {
        fun create(launchSource: AnalyticsSource, type: SortChoice): LorlaTecViewModel
    }

    /**
     * Only onConfirm writes this; VariantB is both the starting value and the fallback for results
     * that are neither status nor error.
     */
    private val uiState = MutableStateFlow<SortOption>(SortOption.SortOptionVariantB.INSTANCE)

    /**
     * The type never changes, so only uiState drives new values; collectors see the VariantB
     * initial value until the mapped flow first emits.
     */
    val state: StateFlow<LorlaTecUiState> = uiState.map { lorlaTecRequestUiState ->
        LorlaTecUiState(
            type = type,
            lorlaTecRequestUiState = lorlaTecRequestUiState
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LorlaTecUiState(
            type = type,
            lorlaTecRequestUiState = SortOption.SortOptionVariantB.INSTANCE
        )
    )

    /**
     * Accepts the PII terms and updates the UI state from the result.
     */
    fun onConfirm() {
        viewModelScope.launch {
            eventBus.post(PiiAnalyticsEvent.AcceptTapped(launchSource))
            // Set before the suspending repository call so that observers see VariantC while the
            // request is pending.
            uiState.value = SortOption.SortOptionVariantC.INSTANCE
            val acceptPiiToSResult = userRepository.acceptPiiToS()
            when (acceptPiiToSResult) {
                is DataState.StatusState ->
                    withContext(coroutineContextProvider.ioContext()) {
                        uiState.value = SortOption.SortOptionVariantD.INSTANCE
                    }.also {
                        // Runs only after the switch back from the IO context has finished, so the
                        // success event follows the VariantD update.
                        eventBus.post(PiiAnalyticsEvent.ApiSuccess(launchSource))
                    }
                is DataState.ErrorState -> {
                    uiState.value = SortOption.SortOptionVariantA.INSTANCE
                    // Only API errors carry an HTTP status; any other ErrorState reports null as
                    // the failure code.
                    val failureCode = (acceptPiiToSResult as? DataState.ErrorState.ApiErrorState)?.httpStatus
                    eventBus.post(PiiAnalyticsEvent.Error(launchSource, failureCode))
                }
                else -> uiState.value = SortOption.SortOptionVariantB.INSTANCE
            }
        }
    }
}
