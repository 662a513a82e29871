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
import app.prompt.state.DemographicsRequestState
import app.prompt.state.SocialFormInitialData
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
import location.SelectedLocation
import profile.DemographicsProfileRepository
import promptinfo.PromptInfo

class IxroVikViewModel @AssistedInject constructor(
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

    @AssistedFactory
    interface IxroVikFactory {
        fun create(promptType: IxroVikType): IxroVikViewModel
    }

    private val birthdayState = MutableStateFlow<DemographicsRequestState>(DemographicsRequestState.Idle)
    private val regionState = MutableStateFlow<DataState>(DataState.InitialState)
    /**
     * Starts from a gender kept in saved state, or null when none is saved.
     */
    private val selectedGenderState = MutableStateFlow(savedStateHandle.get<User.Gender>("selected_gender_key"))
    private val selectedLocationState = MutableStateFlow<SelectedLocation?>(null)
    private val loadState = MutableStateFlow<DemographicFormInitialData>(DemographicFormInitialData.NoOp)

    init {
        // For Offers, loadState stays NoOp until the first value of the initial data flow arrives.
        viewModelScope.launch {
            when (promptType) {
                IxroVikType.Social -> {
                    loadState.value = SocialFormInitialData
                }
                IxroVikType.Offers -> {
                    // Only the first emission is used; later values from the data source are not
                    // observed here.
                    val offersInitialData = OffersDemographicsPromptInitialDataFlow(
                        offersInitialDataUseCase.dataSource.dataFlow(),
                        offersInitialDataUseCase
                    ).first()
                    // A gender restored from saved state wins over the loaded one
                    selectedGenderState.value = savedStateHandle.get<User.Gender>("selected_gender_key")
                        ?: offersInitialData.initialGender
                    savedStateHandle["selected_gender_key"] = offersInitialData.initialGender
                    loadState.value = offersInitialData
                }
            }
        }

        // Form observation runs on the default dispatcher, apart from the loading above.
        viewModelScope.launch(coroutineContextProvider.default) {
            observeFormChanges()
        }
    }

    /**
     * The lambda gets values in the order the flows are listed; hasSelectedBirthday carries
     * birthdayState.
     */
    val uiState: StateFlow<IxroVikUiState> = combineLatestSix(
        invalidWordRepository.invalidWords,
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

    fun handleEvent(
        event: IxroVikEvent
    ) {
        when (event) {
            is IxroVikEvent.NoOpEvent -> {}
            is IxroVikEvent.OnSubmitOffersDemographics -> {
                // Birthday and zip come from the event; gender and location come from the last
                // uiState value, which may be stale without subscribers.
                val updateRequest = UpdateDemographicRequest(
                    birthday = event.birthday,
                    gender = uiState.value.selectedGender,
                    state = uiState.value.selectedLocation?.state,
                    city = uiState.value.selectedLocation?.city,
                    userZipcode = event.zipCode,
                )

                // The update is launched and not awaited, so handleEvent returns before it
                // finishes.
                viewModelScope.launch(coroutineContextProvider.default) {
                    updateUserInfo(updateRequest)
                }
            }
            is IxroVikEvent.OnSubmitSocialDemographics -> {
                // Only the name fields are set for the social prompt.
                val updateRequest = UpdateDemographicRequest(
                    firstName = event.firstName,
                    lastName = event.lastName,
                )
                viewModelScope.launch(coroutineContextProvider.default) {
                    updateUserInfo(updateRequest)
                }
            }
            is IxroVikEvent.OnValidateZipCode -> {
                // Runs in viewModelScope, whose context is the main dispatcher, unlike the submit
                // events.
                viewModelScope.launch {
                    validateZipCode(event.zipCode)
                }
            }
            is IxroVikEvent.OnPromptAbandon -> {
                val info = event.info
                // Abandon is tracked only for PromptInfoData; other info kinds send nothing.
                if (info is PromptInfo.PromptInfoData) {
                    // Each flag is a Boolean; blank text counts as unfilled, and a null location
                    // leaves state and city false.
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
}
