/*
 * Keeps one Compose-observed landing state up to date by replacing it with a copy each time one of
 * four sources reports: a debounced drug search on the query flow, the user's stored profile, the
 * user's coupon list, and coupon requests. The init block starts the search pipeline, a profile
 * watcher and a coupon watcher in viewModelScope. The profile watcher either checks first-time
 * status or inserts a blank profile. getCoupon is called by the screen and moves couponState from
 * Loading to Success or Error.
 */
package app.ralranor.viewmodel

import analytics2.AnalyticsEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.environment.DataState
import app.ralranor.coupons.CouponState
import app.ralranor.landing.RalraNorLandingUiState
import app.profile2.RalraNorProfile
import app.ralranor.state.SearchUiState
import app.infra.CoroutineContextProvider
import app.repos.continuations.RalraNorRepository
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.RalraNorSearchDebounce
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import org.greenrobot.eventbus.EventBus
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import ralranor.RalraNorUserStatus
import userapi.UserRepository

/**
 * The FlowPreview opt-in covers the debounce operator in the search pipeline.
 */
@OptIn(FlowPreview::class)
@Suppress("TooManyFunctions")
class RalraNorLandingViewModel(
    fetchLocalizationManager: FetchLocalizationManager,
    override val remoteConfig: RemoteConfig,
    private val ralraNorRepository: RalraNorRepository,
    private val userRepository: UserRepository,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val eventBus: EventBus,
) : ViewModel(), RemoteConfigProvider {

    /**
     * Each update reads the current value and assigns a copy with one field changed, so observers
     * recompose on every assignment.
     */
    var uiState by mutableStateOf(RalraNorLandingUiState())

    /**
     * Starts empty, so the first emission puts the search state into Idle.
     */
    private val addressStringRelay = MutableStateFlow("")

    /** The search bar's query: the landing screen reads and writes it; the search above runs on each change. */
    val searchQuery: MutableStateFlow<String> get() = addressStringRelay

    init {
        viewModelScope.launch {
            // The debounce interval in milliseconds comes from remote config, and the pipeline is
            // only built after it returns. Because the relay is a StateFlow, a query typed before
            // then is still picked up as its current value.
            val remoteConfigSearchDebounce = with(this@RalraNorLandingViewModel) { RalraNorSearchDebounce.getIntWithTimeout() }
            // The chain is collected by the stateIn call at its end, which keeps it running in
            // viewModelScope.
            addressStringRelay
                .onEach { searchQuery ->
                    when {
                        // An empty query resets to Idle at once, before the debounce. Non-blank
                        // input switches to Searching only from Idle, so earlier Results or Error
                        // stay shown while the user keeps typing. Whitespace-only input changes
                        // nothing.
                        searchQuery.isEmpty() ->
                            uiState = uiState.copy(searchState = SearchUiState.Idle)
                        searchQuery.isNotBlank() && uiState.searchState is SearchUiState.Idle ->
                            uiState = uiState.copy(searchState = SearchUiState.Searching)
                    }
                }
                .mapLatest { word -> word.lowercase() }
                .debounce(remoteConfigSearchDebounce.toDuration(DurationUnit.MILLISECONDS))
                .filter { it.isNotBlank() }
                .onEach { searchQuery ->
                    // Log an analytics event for this search
                    eventBus.post(AnalyticsEvent("search_ralranor"))
                    // Initiate the search
                    viewModelScope.launch(coroutineContextProvider.defaultContext()) {
                        // The search runs in its own coroutine, so a slow request does not hold
                        // back later queries; its drug names become the search state.
                        val response = ralraNorRepository.searchDrugs(searchQuery)
                        // Typing "As" and then "Asp" within the interval sends only "asp". If the
                        // user has since typed "Aspi", the "asp" result fails this check and is
                        // dropped.
                        withContext(coroutineContextProvider.mainContext()) {
                            // A result for a query the user has since changed is dropped.
                            if (searchQuery != addressStringRelay.value.lowercase()) return@withContext
                            uiState = uiState.copy(
                                searchState = if (response is DataState.StatusState.WithDataState) {
                                    // Any response that is not a WithDataState, whatever its
                                    // status, becomes Error.
                                    SearchUiState.Results(response.data)
                                } else {
                                    SearchUiState.Error
                                }
                            )
                        }
                    }
                }
                .stateIn(viewModelScope)
        }

        // Each loader collects a flow that does not complete, so each needs its own coroutine or
        // it would block the others.
        viewModelScope.launch {
            loadUserStatus()
        }

        viewModelScope.launch {
            loadCouponList()
        }

        uiState = uiState.copy(isLatinAmericanSpanish = fetchLocalizationManager.isLatinAmericanSpanish())
    }

    private suspend fun loadUserStatus() {
        // Without a user id nothing is watched, and ralraNorUserStatus keeps its default.
        val userId = userRepository.getUserId() ?: return
        // Every emitted profile, including null, goes to submitSearchRequest.
        ralraNorRepository.ralraNorProfileDao.getProfile(userId)
            .stateIn(viewModelScope)
            .collect { submitSearchRequest(it) }
    }

    private suspend fun loadCouponList() {
        val userId = ralraNorRepository.userRepository.getUserId() ?: return
        // distinctUntilChanged skips equal lists, so an unchanged coupon list causes no state
        // copy.
        ralraNorRepository.ralraNorGeneratedCouponDao.getCouponsByUser(userId)
            .distinctUntilChanged()
            .stateIn(viewModelScope)
            .collect(::onCouponListUpdate)
    }

    private suspend fun onCouponListUpdate(coupons: List<RalraNorGeneratedCoupon>) {
        uiState = uiState.copy(coupons = coupons)
    }

    // Checks the status of a stored request, or stores a fresh one for the current user
    private suspend fun submitSearchRequest(request: RalraNorProfile?) {
        // The inserted profile is keyed by this id, and its other two fields are null.
        val userId = userRepository.getUserId() ?: return
        if (request != null) {
            checkRalraNorUserStatus(request)
        } else {
            ralraNorRepository.ralraNorProfileDao.insertProfile(
                RalraNorProfile(userId, null, null)
            )
        }
    }

    internal suspend fun checkRalraNorUserStatus(request: RalraNorProfile) {
        val response = ralraNorRepository.isRalraNorFirstTimeUser(request)
        // A failed status check leaves the user status as it was.
        if (response !is DataState.StatusState.WithDataState) return
        withContext(coroutineContextProvider.mainContext()) {
            val isFirstTimeUser = response.data.isFirstTimeUser
            uiState = if (isFirstTimeUser) {
                uiState.copy(ralraNorUserStatus = RalraNorUserStatus.FIRST_TIME_USER)
            } else {
                uiState.copy(ralraNorUserStatus = RalraNorUserStatus.RECURRING_USER)
            }
        }
    }

    /**
     * The caller supplies the coroutine. Loading is shown before the request, which runs on the
     * default context and is keyed by the coupon's couponKey.
     */
    suspend fun getCoupon(coupon: RalraNorGeneratedCoupon) {
        withContext(coroutineContextProvider.mainContext()) {
            uiState = uiState.copy(couponState = CouponState.Loading)
        }
        val response = withContext(coroutineContextProvider.defaultContext()) {
            ralraNorRepository.getCoupon(coupon.couponPrice.couponKey)
        }
        if (response is DataState.StatusState.WithDataState) {
            // The Success state pairs the fetched coupon with the user status current at this
            // moment, which may still be the default if the status check has not finished.
            val updatedCoupon = coupon.copy(coupon = response.data)
            // Like the loading and error updates, the success is written on the main context.
            withContext(coroutineContextProvider.mainContext()) {
                uiState = uiState.copy(
                    couponState = CouponState.Success(uiState.ralraNorUserStatus, updatedCoupon)
                )
            }
            // Returning here keeps the Error write below from overwriting the success.
            return
        }
        withContext(coroutineContextProvider.mainContext()) {
            uiState = uiState.copy(couponState = CouponState.Error)
        }
    }

}
