package app.auth

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import analytics.pelmedor.AnalyticsEventC
import app.pelmedor.oauth.PelmedorOAuthContract as OAuthContract
import auth.state.AuthResult
import auth.state.AuthUiState
import app.error3.ErrorContentProvider
import app.ui.error.ErrorBottomSheetWithContent
import app.ui.error.ErrorSheetPreview
import androidx.compose.ui.platform.testTag
import app.resources.Drawables
import app.di3.getNavigator
import app.resources4.StringIds
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * Screen for the OAuth sign-in flow, driven by [state]:
 * - [AuthUiState.Loading] shows a placeholder.
 * - [AuthUiState.InteractiveSignIn] shows the placeholder and launches the auth intent
 *   through [launcher], passing [sessionId] and [providerId] as extras.
 * - [AuthUiState.NavigateBack] calls [onCancel].
 * - [AuthUiState.DeniedSignIn] / [AuthUiState.SignInError] show an error sheet whose
 *   action is [onRetry] for a denied sign-in and [onCancel] otherwise.
 */
@Composable
fun OAuthSignInScreen(
    sessionId: String,
    providerId: String,
    state: AuthUiState,
    handleAuthResultState: (AuthResult) -> Unit,
    launcher: ManagedActivityResultLauncher<Intent, AuthResult> = rememberLauncherForActivityResult(
        contract = OAuthContract(sessionId, providerId),
        onResult = { authCodeResultState -> handleAuthResultState(authCodeResultState) },
    ),
    onRetry: () -> Unit,
    onCancel: () -> Unit,
) {
    // Read once per composition so the catch block below can report through it.
    val navigatorHolder = getNavigator()

    // ScreenSetup(null, null), the screen's system-bar setup, has no counterpart in the tree.

    when {
        // Loading state: show a placeholder.
        state == AuthUiState.Loading -> {
            ErrorSheetPreview()
        }

        // Interactive sign-in: launch the auth intent once.
        // Guarded with [ActivityNotFoundException] in case no activity can handle it.
        state is AuthUiState.InteractiveSignIn -> {
            ErrorSheetPreview()
            // Keyed on Unit, so the intent launches once while this branch stays composed;
            // recomposition with a new InteractiveSignIn does not relaunch it.
            LaunchedEffect(Unit) {
                try {
                    // launch throws ActivityNotFoundException when no activity resolves the
                    // intent; the flow then only reports the event and does not call onCancel.
                    launcher.launch(
                        Intent().apply {
                            // The uri comes from the state, so each InteractiveSignIn carries its
                            // own target.
                            setData(state.uri)
                            putExtra("session_id", sessionId)
                            putExtra("provider_id", providerId)
                        },
                    )
                } catch (e: ActivityNotFoundException) {
                    // No activity can handle the auth intent; report it.
                    navigatorHolder.onFinished(
                        AnalyticsEventC("missing_auth_activity", sessionId, providerId),
                    )
                }
            }
        }

        // Navigate back: cancel this flow.
        state == AuthUiState.NavigateBack -> {
            Spacer(Modifier.height(1.dp))
            // Runs onCancel as an effect, not during composition, so recomposing does not call it
            // again.
            LaunchedEffect(Unit) { onCancel() }
        }

        // Error / Denied states: show a bottom sheet with retry or cancel options.
        state == AuthUiState.Error || state == AuthUiState.Denied -> {
            // Keyed on state so body, button and action switch together between denied and error.
            val isDenied = remember(state) { state is AuthUiState.Denied }
            val errorBody = remember(state) {
                if (isDenied) StringIds.consent_denied else StringIds.generic_server_error
            }
            val errorButton = remember(state) {
                if (isDenied) StringIds.try_again else StringIds.fetch_ok
            }

            // Denied: retry; other errors: cancel.
            val retryAction = remember(state) {
                if (state is AuthUiState.Denied) {
                    onRetry
                } else {
                    onCancel
                }
            }

            val errorContent = ErrorContentProvider(
                drawable = Drawables.ic_broken_light_bulb,
                title = StringIds.error_signing_in,
                subtitle = errorBody,
                button = errorButton,
            )

            // onCancel also goes in separately, so dismissing the sheet cancels even when the
            // button retries.
            ErrorBottomSheetWithContent(Modifier.testTag("Error Sheet"), errorContent, retryAction, onCancel)
        }
    }
}
