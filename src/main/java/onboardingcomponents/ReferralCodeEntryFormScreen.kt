package onboardingcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding.SubmitState
import com.lanlevan.lanlevan.R
import forms.FormState

/**
 * The onboarding referral step's form: back button, title/subtitle, the code field, the error of a
 * failed submit, the submit button (loading while Loading) and skip. Written (exists
 * nowhere; ReferralCodeEntryScreens calls it). Layout and strings are the referral entry's
 * existing ones (referral_code_entry_*), on Material3; the tree holds no design of this version.
 */
@Composable
fun ReferralCodeEntryFormScreen(
    uiState: SubmitState,
    formState: FormState,
    onNavigateBack: () -> Unit,
    onSubmit: (String) -> Unit,
    onSkip: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        IconButton(onClick = onNavigateBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        Text(stringResource(R.string.referral_code_entry_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.referral_code_entry_subtitle), style = MaterialTheme.typography.bodyLarge)
        OutlinedTextField(
            value = formState.value,
            onValueChange = formState::onValueChange,
            label = { Text(stringResource(R.string.referral_code_entry_input_label)) },
            isError = uiState is SubmitState.Error,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        if (uiState is SubmitState.Error) {
            Text(stringResource(uiState.errorStringResId), color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = { onSubmit(formState.value) },
            enabled = uiState.acceptsCode(formState.value),
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (uiState == SubmitState.Loading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.referral_code_entry_cta_text))
            }
        }
        TextButton(onClick = onSkip, enabled = !uiState.isActive, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.referral_code_entry_skip_text))
        }
    }
}
