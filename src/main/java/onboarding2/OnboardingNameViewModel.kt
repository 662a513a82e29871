package onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding.OnboardingNameUiState
import app.onboarding.SessionState
import app.ui.coroutines.CoroutineContextOwner
import app.user.domain.UpdateUserInfoUseCase
import userapi.UserRepository
import kotlinx.coroutines.launch
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel used for retrieving & updating the user's first & last name.
 */
class OnboardingNameViewModel(
    val updateUser: UpdateUserInfoUseCase,
    override val coroutineContextProvider: CoroutineContextProvider,
    private val applicationScope: CoroutineScope,
    private val analyticsEventHandler: ResultListener,
    userRepository: UserRepository
) : ViewModel(), CoroutineContextOwner {
    lateinit var users: Flow<User?>

    private val _firstNameValid = MutableStateFlow<Boolean>(false)
    private val _lastNameValid = MutableStateFlow<Boolean>(false)
    private val selectedFlow = MutableStateFlow<SessionState>(SessionState.Init.INSTANCE)
    val uiStateFlow = selectedFlow.asStateFlow()
    val uiState: StateFlow<OnboardingNameUiState>

    init {
        // Navigation is enabled only when both the first name and the last name are valid. For
        // example, true and true gives true, while true and false gives false.
        val navigationEnabled = combine(_firstNameValid, _lastNameValid) { firstNameValid, lastNameValid ->
            firstNameValid && lastNameValid
        }
        // Missing user names are shown as empty strings.
        uiState = combine(
            userRepository.getUserFlow(),
            navigationEnabled
        ) { user, navigationEnabled ->
            OnboardingNameUiState(
                firstName = user?.firstName ?: "",
                lastName = user?.lastName ?: "",
                isNavigationEnabled = navigationEnabled
            )

        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            OnboardingNameUiState("", "", false)
        )
    }

    /**
     * Sends the names (on the application scope, so leaving the screen doesn't cancel it), then
     * reports the step finished.
     */
    fun onSubmit(firstName: String, lastName: String) {
        viewModelScope.launch {
            applicationScope.launch { UpdateNameCoroutine(firstName, lastName, this@OnboardingNameViewModel).update() }.join()
            selectedFlow.value = SessionState.Finished.INSTANCE
        }
    }
}
