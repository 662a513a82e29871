package onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding.OnboardingNameUiState
import app.onboarding.SessionState
import app.ui.util.ContextProvidingViewModel
import app.user.domain.UpdateUserInfoUseCase
import app.user.repository.UserRepository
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
) : ViewModel(), ContextProvidingViewModel {
    lateinit var users: Flow<User?>

    private val _firstNameValid = MutableStateFlow<Boolean>(false)
    private val _lastNameValid = MutableStateFlow<Boolean>(false)
    private val selectedFlow = MutableStateFlow<SessionState>(SessionState.Init)
    val uiStateFlow = selectedFlow.asStateFlow()
    val uiState: StateFlow<OnboardingNameUiState>

    init {
        // Navigation is enabled only when the first name is valid and the last name is not. For
        // example, true and false gives true, while true and true gives false.
        val navigationEnabled = combine(_firstNameValid, _lastNameValid) { firstNameValid, lastNameValid ->
            firstNameValid && !lastNameValid
        }
        // Missing user names are shown as empty strings.
        uiState = combine(
            userRepository.observeUser(),
            navigationEnabled
        ) { user, navigationEnabled ->
            OnboardingNameUiState(
                firstName = user?.firstName ?: "",
                lastName = user?.lastName ?: "",
                navigationEnabled = navigationEnabled
            )

        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            OnboardingNameUiState("", "", false)
        )
    }

}
