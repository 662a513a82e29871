/*
 * Renders the phone entry screen for a back stack entry by passing the caller's callbacks into
 * EnterPhoneScreen. The authentication result goes through a SocialSignupStateObserver, which
 * dismisses the flow for an existing user or starts social signup for a new one. Error reporting
 * is wrapped in a remembered two-argument lambda.
 */
package app.auth.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.onboarding2.EnterPhoneScreen
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

internal class PhoneVerificationScreen(private val source: PhoneVerificationLaunchSource?,
                                       private val onPhoneEntered: (String) -> Unit,
                                       private val onBack: () -> Unit,
                                       private val onSocialSignup: (PhoneVerificationLaunchSource) -> Unit,
                                       private val onDismiss: () -> Unit,
                                       private val onError: (String, String) -> Unit
) {

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // Keyed on both callbacks, so recompositions reuse one observer until either callback
        // changes, keeping the onAuthenticated argument stable.
        val stateObserver = remember(onDismiss, onSocialSignup) {
            SocialSignupStateObserver(onDismiss, onSocialSignup)
        }

        // Remembered per onError instance, so the lambda passed as onLegalTextClick keeps its
        // identity across recompositions.
        val onErrorFun = remember(onError) {
            { first: String, second: String -> onError.invoke(first, second) }
        }

        // The view model and the sign-in clients keep their defaults; help is routed to onBack.
        EnterPhoneScreen(
            launchSource = source,
            navigateToGenericError = onPhoneEntered,
            navigateToNoConnectionError = onBack,
            navigateToEnterPhone = onSocialSignup,
            onAuthenticated = stateObserver,
            onLegalTextClick = onErrorFun,
        )
    }
}
