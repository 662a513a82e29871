/*
 * Drives a demographics prompt form in two modes, social and offers, chosen by the assisted
 * promptType. Five private state flows hold the birthday request state, the zip code check, the
 * chosen gender, the chosen location and the form's initial data, and uiState combines them with a
 * fixed word set into one IxroVikUiState. Screen events go through handleEvent, which builds
 * update requests from that combined state, starts zip lookups or logs an abandon event. The
 * chosen gender is mirrored into the SavedStateHandle under "selected_gender_key" and read back at
 * construction and after the offers data loads.
 */
package ixrovik.viewmodel

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.combineLatestSix
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.fetch.state.DataState
import app.fetch.state.DemographicFormInitialData
import app.fetch.state.IxroVikEvent
import app.fetch.state.IxroVikUiState
import app.fetch.state.SocialFormInitialData
import app.fetch.state.UpdateDemographicsRequestState as DemographicsRequestState
import kotlinx.coroutines.flow.flowOf
import app.ui.util.genderLabelRes
import app.user.model.CityState as SelectedLocation
import app.zipcode.ZipCodeInput
import app.environment.DataState as EnvDataState
import app.repos.continuations.InvalidWordRepository
import app.user.domain.UpdateUserInfoUseCase
import app.user.repository.DefaultUserRepository
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import evdevo.usecases.OffersDemographicsPromptInitialDataFlow
import evdevo.usecases.OffersInitialDataDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.LocalizationManager
import demographicsrepository.DemographicsProfileRepository
import app.evdevo.info.PromptInfo

class IxroVikViewModel @AssistedInject internal constructor(
    @Assisted private val promptType: IxroVikType,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val updateUserInfo: UpdateUserInfoUseCase,
    private val userRepository: DefaultUserRepository,
    private val localizationManager: LocalizationManager,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsEventHandler: ResultListener,
    private val demographicsProfileRepository: DemographicsProfileRepository,
    private val offersInitialDataUseCase: OffersInitialDataDependencies,
    invalidWordRepository: InvalidWordRepository,
) : ViewModel() {

    /**
     * Dagger supplies every constructor argument except promptType, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface Factory {
        fun create(promptType: IxroVikType): IxroVikViewModel
    }

    /**
     * Exposed as updateDemographicsRequestState; starts Idle.
     */
    private val birthdayState = MutableStateFlow<DemographicsRequestState>(DemographicsRequestState.Idle)
    /**
     * Zip lookup state: InitialState until validateZipCode sets Loading, then Success or Error.
     */
    private val regionState = MutableStateFlow<DataState>(DataState.InitialState)
    /**
     * Seeded from saved state, so a gender picked before a process restart shows at once; null
     * when none was saved.
     */
    private val selectedGenderState = MutableStateFlow(savedStateHandle.get<User.Gender>("selected_gender_key"))
    /**
     * Null until a zip lookup yields exactly one city or the user picks one in the location sheet.
     */
    private val selectedLocationState = MutableStateFlow<SelectedLocation?>(null)
    /**
     * NoOp until init sets the prompt type's initial data.
     */
    private val loadState = MutableStateFlow<DemographicFormInitialData>(DemographicFormInitialData.NoOp)

    init {
        viewModelScope.launch {
            // Each prompt type gets its own initial data; only Offers waits on a load and touches
            // the gender.
            when (promptType) {
                IxroVikType.Social -> {
                    loadState.value = SocialFormInitialData
                }
                IxroVikType.Offers -> {
                    // Only the first emission of the offers data is taken, so later upstream
                    // emissions never reach loadState.
                    val offersInitialData = OffersDemographicsPromptInitialDataFlow(
                        offersInitialDataUseCase.userRepository.getUserFlow(),
                        offersInitialDataUseCase
                    ).first()
                    // A gender restored from saved state wins over the loaded one
                    selectedGenderState.value = savedStateHandle.get<User.Gender>("selected_gender_key")
                        ?: offersInitialData.initialGender
                    savedStateHandle["selected_gender_key"] = selectedGenderState.value
                    // Set after the gender, so the gender is already updated by the time the
                    // offers data reaches uiState.
                    loadState.value = offersInitialData
                }
            }
        }

        // Runs in its own coroutine because collecting a StateFlow never completes; it stops only
        // when viewModelScope is cancelled.
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            observeFormChanges()
        }
    }

    /**
     * Maps the six inputs into one IxroVikUiState; in the lambda, hasSelectedBirthday carries
     * birthdayState's request state and regionState becomes zipCodeValidationRequestState.
     * WhileSubscribed(5000) keeps the upstream alive five seconds after the last collector leaves,
     * and the initial value carries only promptType with defaults.
     */
    internal val uiState: StateFlow<IxroVikUiState> = combineLatestSix(
        // The repository's decrypted words (DecryptedWordsFlow) need Cryptor.decryptWrapper and its key, which exist
        // nowhere; only the social prompt's name check reads them. None are known here.
        flowOf(emptySet<String>()),
        birthdayState,
        regionState,
        selectedGenderState,
        selectedLocationState,
        loadState,
    ) { words, hasSelectedBirthday, regionState, selectedGender, selectedLocation, formInitialData ->
        IxroVikUiState(
            promptType = promptType,
            invalidWords = words,
            selectedGender = selectedGender,
            selectedLocation = selectedLocation,
            updateDemographicsRequestState = hasSelectedBirthday,
            zipCodeValidationRequestState = regionState,
            formInitialData = formInitialData,
        )
    }.stateIn(
        scope = viewModelScope,
        initialValue = IxroVikUiState(promptType = promptType),
        started = SharingStarted.WhileSubscribed(5000)
    )

    /**
     * Reads selections from uiState.value, which follows the inputs only while uiState is
     * collected or within five seconds after; otherwise it keeps its last value.
     */
    internal fun handleEvent(
        event: IxroVikEvent
    ) {
        when (event) {
            is IxroVikEvent.NoOpEvent -> {}
            is IxroVikEvent.OnSubmitOffersDemographics -> {
                // Offers submit: birthday and zip come from the event; gender, state and city come
                // from the current selections.
                val updateRequest = UpdateDemographicRequest(
                    birthday = event.birthday,
                    gender = uiState.value.selectedGender,
                    state = uiState.value.selectedLocation?.state,
                    city = uiState.value.selectedLocation?.city,
                    userZipcode = event.zipCode,
                )

                // Runs on the default context; the result of updateUserInfo is not read here.
                viewModelScope.launch(coroutineContextProvider.defaultContext) {
                    updateUserInfo(updateRequest)
                }
            }
            is IxroVikEvent.OnSubmitSocialDemographics -> {
                // Social submit sends only the two names.
                val updateRequest = UpdateDemographicRequest(
                    firstName = event.firstName,
                    lastName = event.lastName,
                )
                viewModelScope.launch(coroutineContextProvider.defaultContext) {
                    updateUserInfo(updateRequest)
                }
            }
            is IxroVikEvent.OnValidateZipCode -> {
                // Launched on viewModelScope's own dispatcher; validateZipCode writes regionState
                // and selectedLocationState.
                viewModelScope.launch {
                    validateZipCode(event.zipCode)
                }
            }
            is IxroVikEvent.OnPromptAbandon -> {
                val info = event.info
                // Other info types are ignored, so no abandon event is logged for them.
                if (info is PromptInfo.PromptInfoData) {
                    // Each flag is true only for a non-blank field or a non-null gender; an empty
                    // birthday and a null location give false for birthday, state and city.
                    val eventProperties = mapOf(
                        "is_birthday_filled" to info.birthday.isNotBlank(),
                        "is_gender_filled" to (uiState.value.selectedGender != null),
                        "is_zipcode_filled" to info.zipCode.isNotBlank(),
                        "is_state_filled" to !uiState.value.selectedLocation?.state.isNullOrBlank(),
                        "is_city_filled" to !uiState.value.selectedLocation?.city.isNullOrBlank(),
                    )
                    analyticsEventHandler.onFinished(
                        AnalyticsEvent(
                            name = "demographic_prompt_offers_abandoned",
                            properties = eventProperties
                        )
                    )
                }
            }
        }
    }

    /**
     * Keeps the picked gender in the saved state (the key init restores it from), so the form keeps
     * it across a process restart.
     */
    private suspend fun observeFormChanges() {
        // StateFlow skips values equal to the last one, so picking the same gender twice writes it
        // only once.
        selectedGenderState.collect { gender -> savedStateHandle["selected_gender_key"] = gender }
    }

    /**
     * Looks the zip code up (the user repository's zip validation, as the onboarding location step
     * does): its cities, or an error; a single city is picked at once.
     */
    private suspend fun validateZipCode(zipCode: ZipCodeInput) {
        // Loading is set first so the screen can show progress while the suspending lookup runs.
        regionState.value = DataState.LoadingState
        when (val result = userRepository.validateZipcode(false, zipCode.value)) {
            is EnvDataState.StatusState.WithDataState -> {
                val cities = result.data.multiStateCities
                // singleOrNull picks the city only when the list holds exactly one; with zero, or
                // with two or more, it clears the selection and leaves the pick to
                // onLocationSelected.
                selectedLocationState.value = cities.singleOrNull()
                regionState.value = DataState.SuccessState(zipCode, result.data.isMultiState, false, cities)
            }
            else -> {
                // Any other result clears a previously picked location, so a later submit sends no
                // state or city.
                selectedLocationState.value = null
                regionState.value = DataState.ErrorState
            }
        }
    }

    /** The gender sheet's pick (addPromptNavGraph's gender sheet). */
    fun onGenderDropDownClick(gender: User.Gender) {
        // Also saved to the SavedStateHandle through observeFormChanges.
        selectedGenderState.value = gender
    }

    /** A gender's label in the user's language (the gender sheet's rows). */
    fun getLocalizedGender(gender: User.Gender): String =
        localizationManager.getStringById(gender.genderLabelRes())

    /** The location sheet's pick among the zip code's cities. */
    fun onLocationSelected(location: SelectedLocation) {
        // Replaces any city chosen automatically by validateZipCode.
        selectedLocationState.value = location
    }
}
