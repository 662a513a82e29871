/*
 * Exposes nearby-retailer state to the UI. The retailer list is recomputed each time refreshCount
 * rises or a request arrives, and it is kept live while the hype video state has emitted. Settings
 * and permission calls go through the location manager and bump refreshCount on success, which
 * recomputes the list. Navigation state is held separately in uiState.
 */
package app.dorvalio

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine as combineLatest
import app.infra.CoroutineContextProvider
import app.location.LocationManager as LocationManager2
import app.location.permission.SettingsResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import retail.LocationResult2 as LocationResult
import retailer.nearby.DorvaLioUseCase
import retailer2.RetailerState
import retailervideo.RetailerVideoRepository

internal class DorvaLioViewModel(
    internal val getDorvaLioUseCase: DorvaLioUseCase,
    private val dispatchers: CoroutineContextProvider,
    internal val locationManager: LocationManager2,
    retailerVideoRepository: RetailerVideoRepository,
) : ViewModel() {

    /**
     * This counter only ever increases. Each increment is a distinct value, so the combined flow
     * recomputes even when nothing else has changed.
     */
    private val refreshCount: MutableStateFlow<Int> = MutableStateFlow(0)

    internal val locationPermissionState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * This is a read-only view of the permission flag, not an independent loading value.
     */
    val loading: StateFlow<Boolean> = locationPermissionState.asStateFlow()

    /**
     * The flow keeps only the latest request, so a collector that starts later still sees it.
     * combine emits nothing until this flow has emitted at least once.
     */
    internal val requests = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    internal val uiState = MutableStateFlow<RetailerState>(RetailerState.None)
    val state: StateFlow<RetailerState> = uiState

    /**
     * The inner flow starts at RequestPermissions and the outer one at Initial. Hype video updates
     * only act as a gate: their value is dropped and the inner result passes through unchanged.
     * Both flows stop upstream work five seconds after the last subscriber leaves.
     */
    val retailers: StateFlow<LocationResult> = combineLatest(
        combineLatest(refreshCount, requests) { count, _ ->
            RetailerListStateFlow(this)(count)
        }.stateIn(viewModelScope + dispatchers.mainContext, SharingStarted.WhileSubscribed(5000), LocationResult.LoadStep.RequestPermissions),
        retailerVideoRepository.hypeVideoState.map { it },
        { result, _ -> result },
    ).stateIn(viewModelScope + dispatchers.mainContext, SharingStarted.WhileSubscribed(5000), LocationResult.LoadStep.Initial)

    /**
     * Retailers are refreshed only when the settings check returns Valid. Any other result leaves
     * the list as it is.
     */
    suspend fun launchLocationSettingsRequest() {
        if (locationManager.verifyAndRequestLocationServiceSettings() is SettingsResult.Valid) {
            refreshRetailers()
        }
    }

    fun refreshRetailers() {
        refreshCount.update { it + 1 }
    }

    /**
     * A null activity does nothing. Otherwise the list is refreshed once the permission request
     * returns, whatever its outcome.
     */
    suspend fun requestLocationPermissions(activity: Activity?) {
        if (activity != null) {
            locationManager.requestLocationPermissions(activity)
            refreshRetailers()
        }
    }
}
