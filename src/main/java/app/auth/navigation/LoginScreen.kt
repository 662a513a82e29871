package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.onboarding.UserState
import app.onboarding2.PhoneVerificationRoute

/**
 * The social login destination: the login route for the source named in the back stack entry.
 */
class LoginScreen(
    val onError: (String) -> Unit,
    val onBack: () -> Unit,
    val onSuccess: (UserState.ExistingOrCreatedUserState) -> Unit,
    val onForgotPassword: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing or unrecognized "login_launch_source" defaults to Google.
        val loginSource = LoginSource.valueOfOrNull(entry.arguments?.getString("login_launch_source"))
            ?: LoginSource.Google
        // The forwarder is re-created only when onError changes, giving the route a stable
        // lambda.
        val onSubmit = remember(onError) { MessageForwarder(0, onError) }
        @Suppress("UNCHECKED_CAST")
        PhoneVerificationRoute(
            launchSource = loginSource,
            onNavigateToError = onSubmit as (String) -> Unit,
            onNavigateToNoConnectionError = onBack,
            onNavigateFinished = onSuccess,
            onNavigateBack = onForgotPassword,
        )
    }
}
