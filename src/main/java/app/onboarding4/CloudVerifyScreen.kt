package app.onboarding4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.LoadingButton
import app.resources4.StringIds
import automation.automationId
import ui.strings.stringResource

/**
 * The onboarding notification step: its title and the button that asks for the notification
 * permission ([onRequestPermission]); [onBack] leaves the step.
 */
@Composable
fun CloudVerifyScreen(onBack: () -> Unit, onRequestPermission: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        IconButton(onClick = onBack) {
            // AutoMirrored flips the arrow in right-to-left layouts.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // UI tests look these elements up by their automation ids, so renaming an id breaks those
        // lookups.
        Text(
            text = stringResource(StringIds.cloud_notification_title),
            modifier = Modifier.automationId("automation_title", false),
        )
        LoadingButton(
            text = stringResource(StringIds.cloud_onboarding_cta_label),
            onClick = onRequestPermission,
            modifier = Modifier.fillMaxWidth().automationId("automation_cta", false),
        )
    }
}
