package onboardingcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.onboarding.InvalidEmailError
import app.onboarding.SocialNavigationManager
import app.onboarding4.SocialLoginButton
import app.resources4.StringIds
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import forms.FormState
import ui.strings.stringResource

/**
 * The onboarding backup-login step's form: back, title, the Google/Facebook options while the state
 * allows social sign-in (then the divider text), the e-mail field with the invalid-email error, and the
 * submit button (a spinner while submitting). Written (exists nowhere; BackupLoginScreens
 * calls it). The other generation's compiled form (app/onboarding4/CloudScaffoldContent3) gives
 * the parts and strings; plain Material here, the social buttons as the welcome-back screen's.
 */
@Composable
fun BackupLoginForm(
    uiState: SocialNavigationManager,
    formState: FormState,
    onSubmit: (String) -> Unit,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        IconButton(onClick = onNavigateBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        Text(
            stringResource(StringIds.cloud_backup_login_title),
            Modifier.automationId("automation_title", false),
            style = MaterialTheme.typography.h5,
        )
        if (uiState.isSocialEnabled) {
            SocialLoginButton(StringIds.google_signup_button, DrawableResourceIds.google_logo_favicon, onGoogleSignIn)
            SocialLoginButton(StringIds.facebook_signup_button, DrawableResourceIds.ic_button_facebook, onFacebookSignIn)
            Text(stringResource(StringIds.cloud_backup_divider_label), Modifier.align(Alignment.CenterHorizontally))
        }
        OutlinedTextField(
            value = formState.value,
            onValueChange = formState::onValueChange,
            modifier = Modifier.fillMaxWidth().automationId("automation_email_input", false),
            label = { Text(stringResource(StringIds.email_label)) },
            isError = uiState is InvalidEmailError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        )
        if (uiState is InvalidEmailError) {
            Text(uiState.message, color = MaterialTheme.colors.error)
        }
        Button(
            onClick = { onSubmit(formState.value) },
            enabled = uiState.canSubmit(formState.value),
            modifier = Modifier.fillMaxWidth().automationId("automation_cta", false),
        ) {
            if (uiState.isSubmitting) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(StringIds.cloud_onboarding_cta_label))
            }
        }
    }
}
