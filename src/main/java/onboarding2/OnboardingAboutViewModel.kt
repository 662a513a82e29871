/*
 * Holds the state of the onboarding step that asks for birthday and gender. The gender is the
 * picked one from saved state, else the stored user's, and uiState joins its localized label, the
 * user's birthday and a navigation flag into one screen state. onSubmit blocks navigation and
 * awaits UpdateUserCoroutine on the application scope. UpdateNavigationCoroutine then writes the
 * result to updateState, and navigation is unblocked. Both helper classes read and write this view
 * model's internal members directly.
 */
package onboarding2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding.OnboardingDemographicsUiState
import app.onboarding.OnboardingFinishState
import app.signup.validation.UserCreationValidationManager
import app.ui.coroutines.CoroutineContextOwner
import app.ui.util.genderLabelRes
import app.user.domain.UpdateUserInfoUseCase
import app.session3.ClubsRepository
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import userapi.UserRepository

class OnboardingAboutViewModel(
    internal val updateUser: UpdateUserInfoUseCase,
    override val coroutineContextProvider: CoroutineContextProvider,
    userRepository: UserRepository,
    private val applicationScope: CoroutineScope,
    private val localizationManager: FetchLocalizationManager,
    internal val validationManager: UserCreationValidationManager,
    private val savedStateHandle: SavedStateHandle,
    internal val clubsRepository: ClubsRepository,
    private val analyticsEventHandler: ResultListener,
    override val remoteConfig: RemoteConfig,
) : ViewModel(), CoroutineContextOwner, RemoteConfigProvider {

    /**
     * Shared by genderState and uiState; a null user yields no fallback gender and an empty
     * birthday.
     */
    private val userFlow = userRepository.getUserFlow()

    /**
     * Nothing in this class sets the gate; it starts false, so navigation stays disabled until it
     * is set from outside.
     */
    val isNavigationGate = MutableStateFlow(false)
    val isNavigationBlocker = MutableStateFlow(false)

    /**
     * Starts at Init; UpdateNavigationCoroutine replaces it with Finished once a submit has run.
     */
    internal val updateState = MutableStateFlow<OnboardingFinishState>(OnboardingFinishState.Init.INSTANCE)
    val updateStateFlow: StateFlow<OnboardingFinishState> = updateState.asStateFlow()

    /**
     * True only when the gate is true and the blocker false, e.g. gate true with blocker true
     * during a submit gives false.
     */
    private val isNavigationEnabledFlow = combine(
        isNavigationGate,
        isNavigationBlocker,
    ) { isNavigationGate, isNavigationBlocker ->
        isNavigationGate && isNavigationBlocker.not()
    }

    val selectedGender = savedStateHandle.getStateFlow<User.Gender?>("selected_gender", null)
    /**
     * A picked option wins over the user's gender: with nothing picked and a stored gender, the
     * stored one is used. Writing it back emits nothing new when it is already there, since
     * StateFlow skips equal values.
     */
    val genderState = combine(
        selectedGender,
        userFlow,
    ) { selectedOption, user ->
        val genderToApply = selectedOption ?: user?.gender
        // Keep the resolved gender so it survives process death
        savedStateHandle["selected_gender"] = genderToApply
        genderToApply
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null,
    )
    /** Picked in the gender sheet; stored under the same key, so it wins over the stored user's gender. */
    fun onGenderSelected(gender: User.Gender) {
        savedStateHandle["selected_gender"] = gender
    }

    /** The localized label the gender sheet shows for each option. */
    fun genderToString(gender: User.Gender): String = localizationManager.getStringById(gender.genderLabelRes())

    /**
     * Sends the birthday and gender (on the application scope, so leaving the screen doesn't cancel
     * it), then resolves the next step into updateState; navigation stays blocked meanwhile.
     */
    fun onSubmit(birthday: String) {
        isNavigationBlocker.value = true
        viewModelScope.launch {
            // join makes the navigation step wait for the update; if viewModelScope is cancelled
            // meanwhile, the update keeps running but the two lines below never run.
            applicationScope.launch { UpdateUserCoroutine(this@OnboardingAboutViewModel, birthday)() }.join()
            UpdateNavigationCoroutine(this@OnboardingAboutViewModel)()
            isNavigationBlocker.value = false
        }
    }

    lateinit var currentUser: Flow<User>
    val uiState = combine(
        genderState.map { it?.let { gender -> localizationManager.getStringById(gender.genderLabelRes()) }.orEmpty() },
        userFlow.map {
            // Month, day and four-digit year with no separators, so 7 March 1990 becomes 03071990;
            // a missing user or birthday gives an empty string.
            it?.birthday?.toString("MMddyyyy").orEmpty()
        },
        isNavigationEnabledFlow,
    ) { gender, birthday, isNavigationEnabled ->
        OnboardingDemographicsUiState(
            birthday = birthday,
            gender = gender,
            isNavigationEnabled = isNavigationEnabled,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = OnboardingDemographicsUiState(
            birthday = "",
            gender = "",
            isNavigationEnabled = false,
        ),
    )
}
