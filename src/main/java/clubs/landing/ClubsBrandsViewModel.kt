/*
 * View model for a club's all-brands screen, built per club id through Factory. Screen state
 * starts as LoadingState and is exposed read-only. After initializeState runs on the main context,
 * it watches the brands response and a Long holder, and sends a clubs_brands_viewed event whenever
 * both hold values and either one changes.
 */
package clubs.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import app.brand.impression.BrandEvents
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.ui.views.ClubsViewAllBrandsUseCase
import clubs.signup2.ClubsBrandsScreenState
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClubsBrandsViewModel(
    val clubId: String,
    internal val clubsViewAllBrandsUseCase: ClubsViewAllBrandsUseCase,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val brandAnalytics: BrandEvents,
    private val analyticsEventHandler: ResultListener
) : ViewModel() {

    internal val brandsResponseState = MutableStateFlow<ClubsAllBrandsResponse?>(null)
    internal val uiState = MutableStateFlow<ClubsBrandsScreenState>(ClubsBrandsScreenState.LoadingState)

    val uiScope : StateFlow<ClubsBrandsScreenState> = uiState.asStateFlow()

    internal val brandsResponse = MutableStateFlow<Long?>(null)

    init {
        viewModelScope.launch {
            // withContext suspends until initializeState finishes, so the combine below is set up
            // only after it.
            withContext(coroutineContextProvider.mainContext()) { initializeState() }
            // combine waits for a first non-null value from both flows, then reruns on every later
            // non-null emission of either one. The block reads brandsResponseState.value rather
            // than s1, and skips the event when that value is null.
            combine(
                  brandsResponseState.filterNotNull()
                , brandsResponse.filterNotNull())
            {s1, s2 ->
                brandsResponseState.value?.apply {
                    this@ClubsBrandsViewModel.analyticsEventHandler.onFinished(
                        AnalyticsEvent(
                            "clubs_brands_viewed",
                            mapOfNotNull(
                                "club_id" to this.clubId
                            ),
                        )
                    )
                }
            }.launchIn(viewModelScope)
        }
    }


    interface Factory {
        public fun create(clubId: String) : ClubsBrandsViewModel
    }
}
