/*
 * Maps each phone-input route state to a navigation outcome. The notification, finished and
 * logged-in states all end the flow by calling onDismiss. The onboarding state hands off to the
 * view model's onNavigateNext with the Phone backup step, passing onDismiss as onFinish. The PII
 * state does nothing.
 */
package app.auth.navigation

import androidx.navigation.NavHostController
import app.onboarding.BackupStep
import auth.verification.PhoneInputState.PhoneInputRouteState
import onboarding2.OnboardingNavGraphViewModel

internal class AuthStateObserver(private val onDismiss: () -> Unit,
                                 private val navController: NavHostController,
                                 private val viewModel: OnboardingNavGraphViewModel
) : (PhoneInputRouteState) -> Unit {

    override fun invoke(uiState: PhoneInputRouteState) {
        when (uiState) {
            PhoneInputRouteState.AskNotificationRoute -> onDismiss.invoke()

            PhoneInputRouteState.FinishedRoute -> onDismiss.invoke()

            is PhoneInputRouteState.OnboardingRoute -> viewModel.onNavigateNext(
                    type = BackupStep.Phone.INSTANCE, navController = navController, onFinish = onDismiss
            )

            is PhoneInputRouteState.UserLoggedInRoute -> onDismiss.invoke()

            // Only PhoneVerificationViewModel's state mapping produces the PII route; the verify
            // screen's view model never emits it.
            PhoneInputRouteState.PiiRouteState -> Unit
        }
    }
}
