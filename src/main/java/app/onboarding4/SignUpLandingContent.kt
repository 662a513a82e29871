package app.onboarding4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding.AuthLandingUiState
import app.onboarding.GenericAuthState
import app.onboarding.GoogleAuthState
import app.onboarding.NoConnectionState
import app.onboarding.UserState
import app.signup.state.SignUpLandingState
import app.ui.theme.AppTheme
import com.lanlevan.lanlevan.R

/**
 * The sign-up landing's content over the clouds: title and subtitle, the phone sign-up button (reporting its
 * label), the Google/Facebook row and the legal line (reporting the two legal string ids when tapped outside its links).
 */
@Composable
fun SignUpLandingContent(
    uiState: AuthLandingUiState,
    landingState: SignUpLandingState,
    onPhoneSignUpClick: (String) -> Unit,
    onGmailSignUpClick: () -> Unit,
    onFacebookSignUpClick: () -> Unit,
    onLegalTextClick: (left: Int, right: Int) -> Unit,
    onDebugClick: () -> Unit,
) {
    // The scroll state comes from landingState, so its holder keeps the scroll position.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(landingState.scrollState).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Every child shares ContentMaxWidth as its upper width limit.
        Text(
            stringResource(R.string.phone_signup_title),
            modifier = Modifier.widthIn(max = ContentMaxWidth),
            color = Color.White,
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        Text(
            stringResource(R.string.phone_signup_subtitle),
            modifier = Modifier.widthIn(max = ContentMaxWidth).padding(top = 8.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
        AppTheme.spacers.Medium()
        // Resolved during composition and captured, because stringResource can't be called from
        // onClick.
        val phoneLabel = stringResource(R.string.phone_signup_cta_label)
        Button(onClick = { onPhoneSignUpClick(phoneLabel) }, modifier = Modifier.widthIn(max = ContentMaxWidth).fillMaxWidth()) {
            Text(phoneLabel)
        }
        SectionSeparator(Modifier.widthIn(max = ContentMaxWidth).padding(top = 16.dp), onGmailSignUpClick, onFacebookSignUpClick)
        // The legal line is the view model's legal HTML (AuthLandingViewModel.lazyState), which it passes as the
        // state's first field (named debugMenuButtonText in the state class's version).
        SubtitleText(Modifier.widthIn(max = ContentMaxWidth), uiState.debugMenuButtonText.orEmpty()) {
            // The string ids are reported rather than the texts, so the caller resolves them.
            onLegalTextClick(R.string.phone_verification_legal_first, R.string.phone_verification_legal_second)
        }
    }
}

/** The separator's label between the phone button and the social buttons. */
@Composable
fun SeparatorLabel() {
    Text(stringResource(R.string.phone_signup_separation_label), color = Color.White)
}

/**
 * Acts on the sign-in state once it changes: a finished sign-in reports whether the user was created; a
 * connection failure or an error resets the state first, then opens the matching error.
 */
fun handleNetworkState(
    uiState: AuthLandingUiState,
    onGenericError: (String?) -> Unit,
    onResetNetworkState: () -> Unit,
    onNoConnectionError: () -> Unit,
    onFinished: (Boolean) -> Unit,
) {
    // Only UserCreated counts as created; an existing user reports false.
    when (val state = uiState.authenticationState) {
        is UserState.ExistingOrCreatedUserState -> onFinished(state is UserState.ExistingOrCreatedUserState.UserCreated)
        is NoConnectionState -> {
            onResetNetworkState()
            onNoConnectionError()
        }
        is GenericAuthState -> state.errorMessage?.let {
            onResetNetworkState()
            onGenericError(it)
        }
        is GoogleAuthState -> state.exception?.let {
            // A Google state without an exception is left as is; an exception's message may be
            // null, which onGenericError accepts.
            onResetNetworkState()
            onGenericError(it.message)
        }
        else -> Unit
    }
}
