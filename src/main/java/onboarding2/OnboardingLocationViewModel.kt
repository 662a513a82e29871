package onboarding2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.combineLatestEight
import app.fetch.state.DataState
import app.environment.DataState as EnvDataState
import app.zipcode.ZipCodeInput
import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import types.UpdateDemographicsLaunchSource
import kotlinx.coroutines.launch
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.user.model.CityState
import app.onboarding.ConnectionState
import app.onboarding.OnboardingLocationUiState
import app.onboarding.VisibilityState
import com.lanlevan.lanlevan.compose.state.ZipCodeValidityState
import app.ui.util.LocationUiHost
import userapi.UserRepository
import app.user.domain.UpdateUserInfoUseCase
import account.link.LocationSelection
import com.eldatra.auth.data.api.configs.OnboardingLocationConsentDisabled
import com.eldatra.auth.data.api.configs.OnboardingLocationConsentStates
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import remote.flow.asFlow
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

/**
 * ViewModel for the onboarding location screen.
 *
 * Combines the user's location, the selected location and the consent settings into the UI state.
 *
 * @property savedStateHandle Keeps the selected location.
 * @property analyticsEventHandler For tracking user actions and events.
 * @property userRepository For accessing user data.
 * @property updateUser For updating user data.
 * @property applicationScope An application-level coroutine scope.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OnboardingLocationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsEventHandler: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userRepository: UserRepository,
    private val updateUser: UpdateUserInfoUseCase,
    private val applicationScope: CoroutineScope,
    override val remoteConfig: RemoteConfig
) : ViewModel(), LocationUiHost, RemoteConfigProvider {

    /**
     * A flow that emits the current user's data, or `null` if there is no logged-in user.
     */
    private val userFlow = userRepository.getUserFlow()

    /**
     * Connection state, starting at [ConnectionState.Init].
     */
    internal val consentState =
        MutableStateFlow<ConnectionState>(ConnectionState.Init.INSTANCE)

    private val consentStateFlow = consentState.asStateFlow()

    /**
     * Holds the state of the zipcode validation operation.
     */
    private val selectedLocationState = MutableStateFlow<DataState>(DataState.InitialState)

    /**
     * Represents the current phase of validation.
     */
    private val validationState = MutableStateFlow(ZipCodeValidityState.Initial)

    /**
     * A flag to track if the final submission/navigation process has started.
     */
    private val isSubmitting = MutableStateFlow(false)

    /**
     * The selected location is null whenever the phase is not Valid, even if the saved state or
     * user profile holds one, so any non-Valid phase clears the selection.
     */
    private val selectedLocationFlow = combine(
        userFlow,
        savedStateHandle.getStateFlow<CityState?>(KEY_SELECTED_LOCATION, null),
        validationState // This flow provides the phase
    ) { user, selectedLocationState, phase ->
        // 1. If not valid, the location is null.
        val location = if (phase != ZipCodeValidityState.Valid) {
            null
        } else if (selectedLocationState != null) {
            // 2. If the saved state is already set, keep that value.
            selectedLocationState
        } else {
            // 3. Otherwise, get the initial/default value from the user profile.
            user?.let {
                // Both zip code and city must be present; a profile with only one of them gives no
                // default location.
                if (it.zipCode != null && it.city != null) {
                    // The non-null assertions repeat the checks just above because the properties
                    // are not smart-cast here.
                    CityState(it.zipCode!!, it.city!!)
                } else {
                    null
                }
            }
        }

        // 4. Save the determined value back to the saved state handle
        //    so that subsequent user changes can overwrite it.
        savedStateHandle[KEY_SELECTED_LOCATION] = location

        // The result is also written back to the saved-state key, which this flow observes, so a
        // non-null value keeps winning over the profile until the phase leaves Valid.
        location
    }

    /**
     * This flow is shared with the UI state and stops 5 s after its last subscriber leaves, so a
     * configuration change does not restart it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val selectedLocationUiState: StateFlow<LocationSelection> =
        combine(selectedLocationState, selectedLocationFlow) { zipcodeState, selectedLocation ->
            if (selectedLocation != null) {
                // Suggestions are taken only from a successful zipcode lookup. Loading, initial
                // and failed states give an empty list, while the location stays selected.
                val allLocations = (zipcodeState as? DataState.SuccessState)?.data ?: emptyList()
                LocationSelection.Selected(
                    location = selectedLocation,
                    allAddressInfo = allLocations
                )
            } else {
                // None covers both an invalid phase and a missing location.
                LocationSelection.None
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = LocationSelection.None
        )

    /**
     * Internal mutable state to track if the user has explicitly checked the consent box in this session.
     */
    private val isLocationConsented = MutableStateFlow(false)

    private val consentVisibility: Flow<VisibilityState> = combine(
        OnboardingLocationConsentDisabled.asFlow(),
        OnboardingLocationConsentStates.asFlow(),
        savedStateHandle.getStateFlow<CityState?>(KEY_SELECTED_LOCATION, null),
        isLocationConsented
    ) { isConsentDisabledInConfig, statesStr, selectedLocation, isChecked ->
        if (isConsentDisabledInConfig) {
            // The disabled flag takes priority, so the configured states and the selected location
            // are ignored.
            return@combine VisibilityState.Hidden.INSTANCE
        }

        val states = try {
            // A missing config value is read as an empty JSON array, so the consent is hidden
            // rather than failing.
            Json.decodeFromString(ListSerializer(String.serializer()), statesStr ?: "[]")
        } catch (e: Exception) {
            // Malformed config JSON also yields an empty list, which hides the consent instead of
            // crashing the flow.
            emptyList<String>()
        }

        // The consent is shown only when the selected location's state is one of the configured states
        val locationState = selectedLocation?.stateCode
        // Matching is by state code, ignoring case. For example, a configured entry "tx" matches
        // state code "TX". A null state never matches.
        val shouldShow = states.any { it.equals(locationState, ignoreCase = true) }

        // Visible carries the checkbox state, so the UI can show the checkbox as ticked or not.
        if (shouldShow) VisibilityState.Visible(isChecked) else VisibilityState.Hidden.INSTANCE
    }

    /**
     * A derived flow that determines if the main call-to-action (e.g., next button) should be enabled.
     */
    private val isNavigationEnabled = combine(
        selectedLocationState,
        validationState,
        isSubmitting,
        consentVisibility
    ) { locationState, validationPhase, isSubmitting, consentVisibilityState ->
        val isStandardValid = locationState is DataState.SuccessState
                && !isSubmitting
                && validationPhase != ZipCodeValidityState.Invalid

        // If consent checkbox is visible, it must be checked: isVisible is true for Hidden and is
        // the checked flag for Visible.
        isStandardValid && consentVisibilityState.isVisible
    }

    /**
     * Supporting text shows only while several addresses matched and the user has not confirmed
     * one by hand.
     */
    private val showLocationSupportingTextFlow = selectedLocationState.map { loc ->
        loc is DataState.SuccessState && loc.hasMultipleAddresses && !loc.hasManuallyConfirmedSelection
    }

    private val hasMultipleLocationsFlow = selectedLocationState.map { loc ->
        loc is DataState.SuccessState && loc.hasMultipleAddresses
    }

    /**
     * Without a user or a zip code, an empty string is emitted rather than null, matching the
     * initial UI state. It fills currentUserZipCode: the profile's zip code (User has no locationName).
     */
    private val userLocationFlow = userFlow.map { user ->
        user?.zipCode ?: ""
    }

    private val isLoadingFlow = selectedLocationState.map { locationState ->
        locationState is DataState.LoadingState
    }

    /**
     * Eight flows are combined, more than the standard combine overloads take, hence the
     * eight-argument helper.
     */
    val uiState: StateFlow<OnboardingLocationUiState> = combineLatestEight(
        selectedLocationUiState,
        showLocationSupportingTextFlow,
        selectedLocationState,
        userLocationFlow,
        isNavigationEnabled,
        hasMultipleLocationsFlow,
        isLoadingFlow,
        consentVisibility
    ) { selectedLocationUiState, showLocationSupportingText, zipcodeSuggestion, userLocationZipcode, isNavigationEnabled, hasMultipleLocations, isZipCodeLoading, visibilityState ->
        OnboardingLocationUiState(
            locationSelectionUiState = selectedLocationUiState,
            currentUserZipCode = userLocationZipcode,
            showLocationSupportingText = showLocationSupportingText,
            zipcodeSuggestions = zipcodeSuggestion,
            isNextButtonEnabled = isNavigationEnabled,
            hasMultipleLocations = hasMultipleLocations,
            isZipCodeLoading = isZipCodeLoading,
            consentVisibility = visibilityState
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = OnboardingLocationUiState(
            locationSelectionUiState = LocationSelection.None,
            currentUserZipCode = "",
            showLocationSupportingText = false,
            zipcodeSuggestions = DataState.InitialState,
            isNextButtonEnabled = false,
            hasMultipleLocations = false,
            isZipCodeLoading = false,
            consentVisibility = VisibilityState.Hidden.INSTANCE
        )
    )

    /**
     * A city picked in the cities-match sheet becomes the selection; the pick counts as confirmed
     * by hand, which hides the supporting text.
     */
    fun onLocationSelected(location: CityState) {
        savedStateHandle[KEY_SELECTED_LOCATION] = location
        val current = selectedLocationState.value
        if (current is DataState.SuccessState) {
            selectedLocationState.value = current.copy(hasManuallyConfirmedSelection = true)
        }
    }

    /**
     * Looks the zip code up; a match selects its first city unless the saved pick is among the
     * matches (ValidateZipcodeCoroutine's rules). No connection also raises the connection error.
     */
    fun onZipcodeChanged(zipcode: String) {
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            selectedLocationState.value = DataState.LoadingState
            when (val result = userRepository.validateZipcode(false, zipcode)) {
                is EnvDataState.StatusState.WithDataState -> {
                    val cities = result.data.multiStateCities
                    val saved = savedStateHandle.get<CityState>(KEY_SELECTED_LOCATION)
                    if (saved == null || (cities.isNotEmpty() && saved !in cities)) {
                        savedStateHandle[KEY_SELECTED_LOCATION] = cities.firstOrNull()
                    }
                    validationState.value = ZipCodeValidityState.Valid
                    selectedLocationState.value = DataState.SuccessState(ZipCodeInput(zipcode), result.data.isMultiState, false, cities)
                }
                else -> {
                    if (result is EnvDataState.ErrorState.NoConnectionState) {
                        consentState.value = ConnectionState.NoConnectionError.INSTANCE
                    }
                    validationState.value = ZipCodeValidityState.Invalid
                    selectedLocationState.value = DataState.ErrorState
                }
            }
        }
    }

    /**
     * Saves the zip code and the selected city to the user (UpdateLocationCoroutine's request), then
     * moves on (consentState Finished). A ticked consent is reported. The piece's
     * userRepository.confirmLocationConsent() has no counterpart in the tree: dropped.
     */
    fun onSubmitClick() {
        val location = selectedLocationUiState.value as? LocationSelection.Selected ?: return
        val zipcode = (selectedLocationState.value as? DataState.SuccessState)?.zipCode?.value ?: return
        isSubmitting.value = true
        applicationScope.launch(coroutineContextProvider.ioContext) {
            updateUser(
                UpdateDemographicRequest(
                    state = location.location.stateCode,
                    city = location.location.cityName,
                    userZipcode = zipcode,
                    launchSource = UpdateDemographicsLaunchSource.Onboarding
                )
            )
            if (isLocationConsented.value) {
                analyticsEventHandler.onFinished(AnalyticsEvent("onboarding_location_consent_displayed"))
            }
            isSubmitting.value = false
            consentState.value = ConnectionState.Finished.INSTANCE
        }
    }

    /** The navigation that consentState asked for was done. */
    fun onActionHandled() {
        consentState.value = ConnectionState.Init.INSTANCE
    }

    /** The zip code screen was shown (OfferCallbackAdapter's event for this view model). */
    fun onScreenViewed() {
        analyticsEventHandler.onFinished(AnalyticsEvent("onboarding_location_viewed"))
    }

    /** The consent box was checked or unchecked (LocationScreen's onChangeConsent). */
    fun setConsent(consented: Boolean) {
        isLocationConsented.value = consented
    }

    /**
     * Exposed through LocationUiHost so shared location UI code runs on this screen's coroutine
     * contexts.
     */
    override fun getCoroutineContextProvider(): CoroutineContextProvider {
        return coroutineContextProvider
    }

    // Exposed through RemoteConfigProvider (the constructor's override val) so asFlow can read the
    // consent config keys used above.

    companion object {
        /**
         * Both the selection flow and the consent visibility read this key, so they always see the
         * same saved location.
         */
        const val KEY_SELECTED_LOCATION = "selected_location_key"
    }
}
