/*
 * Sends an auth status to the matching callback. Then, for any status whose isStarted() is true,
 * it hides the keyboard, drops focus and resets the view model's login state.
 */
package app.onboarding2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

fun ActionEffect(
    action: AuthStatus,
    onDismissed: () -> Unit,
    dialog: SoftwareKeyboardController?,
    loader: FocusManager,
    viewModel: AuthLoginViewModel,
    onMessage: (String) -> Unit,
    onError: (LoginState.FinishedState) -> Unit,
) {
    when (action) {
        is AuthStatus.ErrorStatus -> onMessage.invoke(action.message)
        is AuthStatus.FinishedStatus -> onError(action.state)
        AuthStatus.InitStatus -> {}
        AuthStatus.NoConnectionErrorStatus -> onDismissed.invoke()
        else -> {} // No action needed for other states
    }
    // Runs after the when for every status, so a started status resets the state to InitState
    // whatever branch ran.
    if (action.isStarted()) {
        dialog?.hide()
        loader.clearFocus(false)
        viewModel.state.value = LoginState.InitState
    }
}
