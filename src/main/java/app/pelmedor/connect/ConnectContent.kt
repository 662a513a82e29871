/*
 * Renders one ConnectState. While signing in, it registers an activity-result launcher and hands
 * it to onConnect. On Success or Cancel it calls onExit from an effect, and on errors it shows a
 * bottom sheet over a loading indicator. Its onExit is the ConnectStateActions built in
 * showConnectScreen on the same state, so one onExit reaches the caller's onError, onCancel or
 * onExit depending on that state.
 */
package app.pelmedor.connect

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import connection.ConnectionError as ApiConnectionError
import c1.l0_2
import app.ui.error.ErrorBottomSheet
import app.ui.error.ErrorBottomSheetWithContent
import androidx.compose.ui.unit.dp
import app.ui.components2.LoadingIndicator
import app.resources4.StringIds
import ui.strings.stringResource as localeString

@Composable
fun showConnectContent(
    state: ConnectState,
    onExit: () -> Unit,
    onRetry: () -> Unit,
    onConnect: l0_2,
    onConnectionResult: ConnectionResultHandler,
) {
    // Back presses also go through onExit, so the callback reached follows the current state; for
    // example, back during SignInWithGoogle ends in onCancel.
    BackHandler { onExit() }

    if (state == ConnectState.SignInWithGoogle) {
        // The launcher is registered only while this branch is composed, and its results go
        // through ConnectionResultHandler to the view model.
        val connectionLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = onConnectionResult,
            )
        // Keyed on state, this runs each time the branch is entered, so a retry from an error
        // state starts a fresh sign-in.
        LaunchedEffect(state) { onConnect.invoke(connectionLauncher) }
    } else if (state is ConnectState.Success) {
        LaunchedEffect(state) { onExit() }
    } else {
        if (state is ConnectState.Error.GenericError) {
            LoadingIndicator()
            ErrorBottomSheetWithContent(
                onRetry = onExit,
                onClose = onExit,
            )
        } else {
            if (state is ConnectState.Error.ApiAuthError) {
                LoadingIndicator()
                val err = state.apiConnectionError
                val primaryText: String

                when (err) {
                    ApiConnectionError.InvalidCredentials -> {
                        primaryText = localeString(StringIds.pelmedor_gmail_connection_error_title)
                        // The button retries by returning the state to SignInWithGoogle; closing
                        // calls onExit, which for an error state reaches onError.
                        ErrorBottomSheet(
                            subtitle =
                                localeString(StringIds.pelmedor_gmail_connection_error_body),
                            title = primaryText,
                            buttonText = localeString(StringIds.try_again),
                            onButtonClick = onRetry,
                            onClose = onExit,
                        )
                    }
                    ApiConnectionError.MailServiceNotAvailable -> {
                        val btn1Text = localeString(StringIds.pelmedor_api_error_primary_button)
                        val btn2Text = localeString(StringIds.pelmedor_api_error_connection_secondary_button)
                        ErrorBottomSheet(
                            title = state.cause,
                            subtitle = btn1Text,
                            buttonText = btn2Text,
                            onButtonClick = onRetry,
                            onClose = onExit,
                        )
                    }
                    else -> {
                        ErrorBottomSheetWithContent(
                            onRetry = onExit,
                            onClose = onExit,
                        )
                    }
                }
            } else {
                if (state is ConnectState.Cancel) {
                    // Keyed on Unit, this exits once while the state stays Cancel, and onExit then
                    // resolves to onCancel.
                    LaunchedEffect(Unit) { onExit() }
                }
            }
        }
    }

    Spacer(Modifier.height(1.dp))
}
