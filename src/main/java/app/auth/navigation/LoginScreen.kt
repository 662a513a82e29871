package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.auth.screens.LoginContent
import app.onboarding.UserState

class LoginScreen(
    val onError: (String) -> Unit,
    val onBack: () -> Unit,
    val onSuccess: (UserState.ExistingOrCreatedUserState) -> Unit,
    val onForgotPassword: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // A missing or unrecognized "login_launch_source" defaults to Google.
        val loginSource = LoginSource.valueOfOrNull(entry.arguments?.getString("login_launch_source"))
            ?: LoginSource.Google
        composer.startReplaceableGroup(1157296644)
        // The forwarder is re-created only when onError changes, giving LoginContent a stable
        // lambda.
        val onSubmit = composer.changed(onError)
        var onSubmitRef = composer.rememberedValue()
        if (onSubmit || onSubmitRef === Composer.Empty) {
            onSubmitRef = MessageForwarder(0, onError)
            composer.updateRememberedValue(onSubmitRef)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        LoginContent(
            loginSource,
            null,
            onSubmitRef as (String) -> Unit,
            onBack,
            onSuccess,
            onForgotPassword,
            null,
            null,
            composer,
            0
        )
    }
}
