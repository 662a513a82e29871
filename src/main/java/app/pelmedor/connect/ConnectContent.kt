package app.pelmedor.connect

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import apierror.ApiConnectionError
import c1.l0_2
import pelmedor.sheet.ErrorBottomSheet
import errors.ErrorBottomSheetWithContent
import g1.j2_2
import loading.LoadingIndicator
import app.resources4.StringIds
import app.ui.error.ErrorSheet
import strings.localeString

@Composable
fun showConnectContent(
    state: ConnectState,
    onExit: () -> Unit,
    onRetry: () -> Unit,
    onConnect: l0_2,
    onConnectionResult: ConnectionResultHandler,
) {
    // Back always goes through onExit, which routes by state.
    BackHandler { onExit() }

    // Only this state registers a launcher; leaving it drops the registration.
    if (state == ConnectState.SignInWithGoogle) {
        val connectionLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = onConnectionResult,
            )
        // Keyed on state, so the launch repeats only when the state object changes; a retry from
        // another state re-enters here and launches again.
        LaunchedEffect(state) { onConnect.invoke(connectionLauncher) }
    } else if (state is ConnectState.Success) {
        // Called directly during composition, so it may run on every recomposition while the state
        // is Success.
        onExit()
    } else {
        if (state is ConnectState.Error.GenericError) {
            // The indicator stays behind the sheet so the screen is not blank while the error
            // shows.
            LoadingIndicator()
            ErrorBottomSheetWithContent(
                onPrimaryButtonAction = onExit,
                onSecondaryButtonAction = onExit,
            )
        } else {
            if (state is ConnectState.Error.ApiAuthError) {
                LoadingIndicator()
                val err = state.apiConnectionError
                val primaryText: String

                when (err) {
                    // Invalid credentials offer a retry as the primary action.
                    ApiConnectionError.InvalidCredentials -> {
                        primaryText = localeString(StringIds.pelmedor_gmail_connection_error_title)
                        ErrorBottomSheet(
                            secondaryBodyText =
                                localeString(StringIds.pelmedor_gmail_connection_error_body),
                            primaryMessage = primaryText,
                            secondaryMessage = localeString(StringIds.try_again),
                            onPrimaryButtonAction = onRetry,
                            onSecondaryButtonAction = onExit,
                        )
                    }
                    // The primary button label comes from the secondary-button string and the
                    // reverse; swapping them changes which label sits on which action.
                    ApiConnectionError.MailServiceNotAvailable -> {
                        val btn1Text = localeString(StringIds.pelmedor_api_error_primary_button)
                        val btn2Text = localeString(StringIds.pelmedor_api_error_connection_secondary_button)
                        ErrorSheet(
                            cancelable = null,
                            message = state.cause,
                            provider = state.provider,
                            secondaryBodyText = btn1Text,
                            primaryMessage = btn2Text,
                            onPrimaryButtonAction = onRetry,
                            onSecondaryButtonAction = onExit,
                            onDismissAction = onExit,
                        )
                    }
                    else -> {
                        ErrorBottomSheetWithContent(
                            onPrimaryButtonAction = onExit,
                            onSecondaryButtonAction = onExit,
                        )
                    }
                }
            } else {
                if (state is ConnectState.Cancel) {
                    // LaunchedEffect defers exit out of composition and runs it once for this
                    // state.
                    LaunchedEffect(Unit) { onExit() }
                }
            }
        }
    }

    j2_2.a(i_2.g(Modifier, 1))
}
