/*
 * Drives a profile-editing form. It loads the user's update data as a pending result, tracks the
 * region, gender and city selections, and merges them with location search, linking and save state
 * into one uiState flow that shows Loading, Error or Content. Selections live in MutableStateFlows
 * and are mirrored into SavedStateHandle under the keys selected_location_key,
 * selected_region_abbreviation and selected_gender. A null selection is therefore refilled first
 * from the handle and then from the loaded data. The bottom sheets read the option lists and call
 * the sync and select methods, which feed back into the same flows.
 */
package app.me.viewmodels

import app.analytics.events6.AnalyticsEvents as LinkEvent
import app.auth.social.LinkSocialUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsFlow
import app.listeners.ResultListener as AnalyticsEvents
import app.cache3.BitmapCache
import app.collection.TitledText
import app.flow.combine
import app.user.model.CityState
import app.location.search.LocationSearchState
import app.me.data.UpdateMeData
import account.link.Duplicate as DuplicateFailure
import account.link.ErrorState
import account.link.DuplicateLink as LinkDuplicated
import account.link.SocialLinkResult.CancelledLink as LinkFailed
import account.link.SocialLinkResult as LinkResult
import account.link.SocialLinkResult.Success as LinkSucceeded
import account.link.LinkingSnackbarState
import account.link.ResultState
import app.me.models.SaveState
import account.link.LocationSelection.Selected as SelectedLocation
import app.me.models.SuccessState
import app.me.models.UpdateMeUiState
import app.variants.VariantSet as ProfileImageState
import app.featureflags2.ZipcodeCityDisabledFlag as UpdateMeSemaphore
import app.me.usecases.GetUpdateMeDataFlow
import app.me.domain.ShowUpdateMeLinkingUseCase as ShowUpdateMeLinking
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.repos.continuations.InvalidWordRepository
import app.repos.continuations.UsStates
import app.resources4.StringIds
import app.signup.validation.UserCreationValidationManager
import userapi.UserRepository
import app.user.domain.UpdateUserInfoUseCase
import app.ui.coroutines.CoroutineContextOwner as ContextProvider
import app.ui.util.genderLabelRes as toStringId
import app.infra.CoroutineContextProvider
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import com.lanlevan.lanlevan.DrawableResourceIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import localization.FetchLocalizationManager
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import semaphores.isEnabled as isSemaphoreActive

/**
 * Most derived flows use stateIn with WhileSubscribed(5_000), so their upstream keeps running for
 * five seconds after the last collector stops and restarts on the next one.
 */
class UpdateMeViewModel(
    profileImageRepository: BitmapCache,
    invalidWordRepository: InvalidWordRepository,
    getUpdateMeDataFlow: GetUpdateMeDataFlow,
    private val savedStateHandle: SavedStateHandle,
    private val regionRepository: UsStates,
    private val localizationManager: FetchLocalizationManager,
    val validationManager: UserCreationValidationManager,
    val updateUserInfo: UpdateUserInfoUseCase,
    private val linkSocial: LinkSocialUseCase,
    showLinking: ShowUpdateMeLinking,
    private val analytics: AnalyticsEvents,
    override val semaphores: SemaphoreRepository,
    private val userRepository: UserRepository,
    override val coroutineContextProvider: CoroutineContextProvider
) : ViewModel(), PromptSemaphoreProvider, ContextProvider {

    /**
     * When true, selectedLocationFlow yields null whatever the handle or the loaded data holds;
     * selectCity sets it back to false.
     */
    private var locationCleared = false

    /**
     * Lazy, so each string is fetched from localizationManager only on first read.
     */
    private val profilePhotoUpdatedToast by lazy { localizationManager.getStringById(StringIds.profile_photo_updated_toast) }
    private val profilePhotoRemovedToast by lazy { localizationManager.getStringById(StringIds.profile_photo_removed_toast) }
    private val accountInfoUpdatedToast by lazy { localizationManager.getStringById(StringIds.msg_account_info_updated) }

    /**
     * Wraps the use case's flow into PendingStatus values; the location, linking and uiState flows
     * all branch on whether it is Loading, Error or Success.
     */
    private val updateMeDataFlow = getUpdateMeDataFlow().asPendingResult()

    /**
     * Starts Idle; only a Results value supplies suggestions and can make them visible.
     */
    private val _locationSearchState = MutableStateFlow<LocationSearchState>(LocationSearchState.Idle)

    /**
     * Emits only once the data has loaded. The case order picks the location: the cleared flag
     * gives null, else a city saved in the handle, else the loaded location. Example: with nothing
     * saved and loaded location X, it yields X.
     */
    private val selectedLocationFlow =
        updateMeDataFlow.filterIsInstance<PendingStatus.Success<UpdateMeData>>()
            .combine(
                savedStateHandle.getStateFlow<CityState?>("selected_location_key", null)
            ) { updateMeData, city ->
                val cityStateHolder = when {
                    locationCleared -> null
                    city == null -> updateMeData.data.location
                    else -> city
                }
                // Writes the choice back to the key it observes, so after the first pass the
                // loaded location is the saved one and later passes take the else branch.
                savedStateHandle.set("selected_location_key", cityStateHolder)
                cityStateHolder
            }

    /**
     * Null until a location exists; otherwise pairs it with the current suggestions, which are
     * empty unless the search state is Results.
     */
    val selectedLocationState =
        _locationSearchState
            .combine(selectedLocationFlow) { searchState, location ->
                location?.let {
                    SelectedLocation(
                        it,
                        (searchState as? LocationSearchState.Results)?.suggestions ?: emptyList()
                    )
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Read once at construction; null data gives an empty list, so the region sheet then offers
     * nothing.
     */
    private val _states = regionRepository.getAllStates().data.orEmpty()

    /**
     * Null means no choice yet; stateFlow and uiState then fill it from the handle or the loaded
     * data.
     */
    private val _selectedState = MutableStateFlow<TitledText?>(null)
    private val selectedRegionFlow = _selectedState

    private val _genders = User.Gender.values().toList()

    /**
     * Null means no choice yet; genderFlow and uiState then fill it from the handle or the loaded
     * data.
     */
    private val _selectedGender = MutableStateFlow<User.Gender?>(null)
    private val selectedGenderFlow = _selectedGender

    private val invalidWordsFlow = invalidWordRepository.invalidWords()

    private val _saveState = MutableStateFlow<SaveState>(SaveState.Idle)
    /** The save's state, as the form's save and its result's handling set it. */
    val saveState: MutableStateFlow<SaveState> get() = _saveState
    private val saveEnabledFlow = _saveState

    /**
     * Holds the latest linking result, starting at SkippedLink; reportAuthError sets it to
     * LinkFailed.
     */
    private val _profileImageState = MutableStateFlow<LinkResult>(LinkResult.SkippedLink)
    /**
     * Maps the link result to a ResultState: success, error, a duplicate carrying its message, and
     * ResultStateOk for anything else; ResultStateOk is also the starting value.
     */
    private val resultStateFlow =
        _profileImageState.map {
            when(it) {
                is LinkSucceeded -> SuccessState
                is LinkFailed -> ErrorState.INSTANCE
                is LinkDuplicated -> DuplicateFailure(it.message)
                else -> ResultState.ResultStateOk.INSTANCE
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ResultState.ResultStateOk.INSTANCE)

    private val profileImageUpdatedFlow =
        profileImageRepository.getChanges()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ProfileImageState.OptionOne.instance)

    /**
     * When nothing is selected, restores the gender from the handle and pushes it into
     * _selectedGender, which re-runs this map with a non-null value; a null read leaves the flow
     * at null.
     */
    private val genderFlow =
        selectedGenderFlow.map {
            if(it == null) {
                savedStateHandle.get<User.Gender>("selected_gender").also { gender ->
                    _selectedGender.value = gender
                }
            } else {
                it
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Same restore as genderFlow, except the handle holds an abbreviation that is looked up in
     * regionRepository before it is pushed into _selectedState.
     */
    private val stateFlow =
        selectedRegionFlow.map {
            if(it == null) {
                savedStateHandle.get<String>("selected_region_abbreviation")
                    ?.let { abbrev ->
                        regionRepository.findByAbbreviation(abbrev).data
                    }.also { region ->
                        _selectedState.value = region
                    }
            } else {
                it
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * True while a save or upload runs; uiState passes it on as its saving value.
     */
    private val buttonEnabledFlow =
        saveEnabledFlow.map {
            it is SaveState.Saving || it is SaveState.Uploading
        }

    /**
     * Shows a linking snackbar only for Failure results, with the provider's icon and the
     * failure's message; every other result hides it. The when has no else, so Facebook and Google
     * are the only Failure kinds it can meet.
     */
    private val statusMessageFlow =
        _profileImageState.map {
            if (it is LinkResult.Failure) {
                val icon = when (it) {
                    is LinkResult.Failure.Facebook -> DrawableResourceIds.ic_button_facebook
                    is LinkResult.Failure.Google -> DrawableResourceIds.google_logo_favicon
                }
                LinkingSnackbarState.SnackbarMessage.Linking(icon, it.message)
            } else {
                LinkingSnackbarState.HiddenSnackbar
            }
        }

    /**
     * True only when the data has loaded, the use case's flow is enabled and the loaded data asks
     * for linking; while loading or on error it is false.
     */
    private val showLinkingState =
        showLinking()
            .combine(updateMeDataFlow) { enabled, updateMeData ->
                updateMeData is PendingStatus.Success && enabled && updateMeData.data.showLinking
            }

    /**
     * Suggestions show only for Results that are visible and not dismissed.
     */
    private val suggestionsVisibleFlow =
        _locationSearchState.map {
            it is LocationSearchState.Results && it.isVisible && !it.isDismissed
        }

    /**
     * Recomputes the whole screen state whenever any of the ten flows emits, starting from
     * Loading.
     */
    val uiState =
        combine(
            updateMeDataFlow, stateFlow, genderFlow, buttonEnabledFlow,
            invalidWordsFlow, statusMessageFlow,
            showLinkingState,
            selectedLocationState,
            _locationSearchState,
            suggestionsVisibleFlow
        ) { pendingStatus, region, gender, saving, invalidWords, message,
            linkingVisible, selectedLocation, locationSearchState, suggestionsVisible ->
            when(pendingStatus) {
                is PendingStatus.Error -> {
                    UpdateMeUiState.Error
                }
                is PendingStatus.Loading -> {
                    UpdateMeUiState.Loading
                }
                is PendingStatus.Success -> {
                    val updateMeData = pendingStatus.data
                    // Missing text fields become empty strings; gender is shown by its localized
                    // label.
                    val userInfo = UpdateMeUiState.UserInfo(
                        updateMeData.firstName ?: "",
                        updateMeData.lastName ?: "",
                        updateMeData.gender?.let { localizationManager.getStringById(it.toStringId()) } ?: "",
                        updateMeData.birthday ?: "",
                        updateMeData.state?.name ?: "",
                        updateMeData.phoneNumber ?: "",
                        updateMeData.location?.displayName ?: "",
                        updateMeData.email ?: ""
                    )

                    // Fall back to the stored region and gender when none is selected yet
                    var selectedRegion = region
                    // When the lookup finds a region, writing _selectedState makes stateFlow emit
                    // again, so the combine runs once more with a non-null region.
                    if (selectedRegion == null) {
                        selectedRegion = updateMeData.state?.abbreviation?.let {
                            regionRepository.findByAbbreviation(it).data
                        }
                        _selectedState.value = selectedRegion
                    }
                    // Persisted on every pass so stateFlow can restore the region from the handle
                    // when the selection is null.
                    savedStateHandle.set("selected_region_abbreviation", selectedRegion?.label)

                    var selectedGender = gender
                    if (selectedGender == null) {
                        _selectedGender.value = updateMeData.gender
                        selectedGender = updateMeData.gender
                    }
                    // Persisted on every pass so genderFlow can restore the gender from the handle
                    // when the selection is null.
                    savedStateHandle.set("selected_gender", selectedGender)

                    // True when the flag is not enabled; passed to Content as is.
                    val semaphoreInactive = !isSemaphoreActive(UpdateMeSemaphore.instance)

                    UpdateMeUiState.Content(
                        userInfo,
                        selectedRegion,
                        selectedGender,
                        selectedLocation?.location,
                        saving,
                        invalidWords,
                        message,
                        linkingVisible,
                        semaphoreInactive,
                        suggestionsVisible,
                        locationSearchState
                    )
                }
            }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UpdateMeUiState.Loading)

    /**
     * Records a social auth error for the UPDATE_ME flow, with the exception's message when there
     * is one, then sets the linking result to LinkFailed, which resultStateFlow maps to
     * ErrorState.
     */
    fun reportAuthError(authMethod: UserAuthenticationMethod, exception: Exception?) {
        analytics.onFinished(
            LinkEvent.SocialAuthError(
                authMethod,
                null,
                exception?.message,
                AnalyticsFlow.UPDATE_ME
            )
        )
        _profileImageState.value = LinkFailed
    }

    /**
     * Acts on the location search only: a Results value is replaced by value.dismiss(), and Idle
     * or any other state is left alone.
     */
    fun resetLinkingState() {
        val value = _locationSearchState.value
        if (value is LocationSearchState.Results) {
            _locationSearchState.value = value.dismiss()
        }
    }

    /** The selected gender and region, as the save's request takes them. */
    val genderState get() = genderFlow
    /**
     * regionState, selectedRegion and stateFlow are the same flow.
     */
    val regionState get() = stateFlow

    /** The sheets' choices (GenderBottomSheet, RegionBottomSheet, CitiesBottomSheet): what each offers, the one chosen, its change. */
    val genders get() = _genders
    val selectedGender get() = genderFlow
    /**
     * Setting null makes genderFlow fall back to the saved gender.
     */
    fun syncGender(gender: User.Gender?) { _selectedGender.value = gender }
    /**
     * Uses the same label mapping as the gender shown in UserInfo.
     */
    fun genderToString(gender: User.Gender): String = localizationManager.getStringById(gender.toStringId())
    val regions get() = _states
    val selectedRegion get() = stateFlow
    /**
     * Setting null makes stateFlow fall back to the saved region abbreviation.
     */
    fun syncRegion(region: TitledText?) { _selectedState.value = region }
    val selectedCities get() = selectedLocationState
    /**
     * Clears the cleared flag and saves the city in the handle; selectedLocationFlow observes that
     * key, so the new city reaches selectedLocationState and uiState.
     */
    fun selectCity(city: CityState) {
        locationCleared = false
        savedStateHandle["selected_location_key"] = city
    }

    /** Saves the form's request: the user's update, then the save state (UpdateInfoCoroutine). */
    suspend fun updateDemographics(request: UpdateDemographicRequest) = UpdateInfoCoroutine(this, request).run()
}
