/*
 * Watches the current user and the app's loading state to show a device-verification toast, and
 * exposes a reward-view email text as LiveData. toastFlow combines the repository's user flow with
 * the loading LiveData turned into a flow. For each pair where the device status is PENDING and
 * nothing is loading, it posts a ShowToastEvent on the event bus.
 */
package onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.diagnostics.LoadingStateHolder
import app.eventbus.EventBus
import app.events4.ShowToastEvent
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.resources4.StringIds
import app.substitution.EmailSubstitutionFlow
import app.substitution.EmailSubstitutionUseCase
import app.user.repository.DefaultUserRepository
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.combine
import localization.FetchLocalizationManager

class DeviceVerificationViewModel (
    userRepository: DefaultUserRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val eventBus: EventBus,
    launchBehaviorManager: LoadingStateHolder,
    private val localizationManager: FetchLocalizationManager,
    private val emailSubstitutionUseCase: EmailSubstitutionUseCase,
    private val analyticsEventHandler: ResultListener
) : ViewModel() {
    private val currentUserFlow = userRepository.getUserFlow()

    init {
        userRepository.getUserLiveData()
            .map { it.data?.deviceStatus }
    }

    /**
     * Built from the use case's own repository user flow with the reward-view header id; as
     * LiveData it collects only while observed.
     */
    val emailLiveData = EmailSubstitutionFlow(
        emailSubstitutionUseCase.userRepository.getUserFlow(),
        emailSubstitutionUseCase,
        StringIds.devicestatus_header_reward_view
    ).asLiveData()

    /**
     * As a cold combined flow it does nothing until collected, then posts again for every new user
     * or loading value that still meets the condition; its own values are Unit.
     */
    val toastFlow =
        combine(
            currentUserFlow,
            launchBehaviorManager.loadingState.asFlow()
        ) { user, loading ->
            if (user?.deviceStatus == User.DeviceStatus.PENDING && !loading) {
                // The [EMAIL] placeholder in the localized text is replaced with the user's email,
                // or with the use case's fallback email when the user has none.
                val message = emailSubstitutionUseCase.localizationManager.getStringById(StringIds.devicestatus_toastSub)
                    .replace("[EMAIL]", user.email ?: emailSubstitutionUseCase.fallbackEmail)

                eventBus.post(ShowToastEvent(
                    title = localizationManager.getStringById(StringIds.devicestatus_toastTitle),
                    message = message
            ))
            }
        }
}
