/*
 * Holds two composable lambdas for the SMS preferences section, created once when the object
 * initializes. welroNorContent lays out the preference label and toggle across the full width with
 * 16dp padding. welroNorTitle shows the localized section title.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.strings.LocaleStrings
import preferences.SmsPreferenceLabel
import preferences.SmsPreferenceToggle
import app.resources4.StringIds
import app.pointicon.TextComponent
import typography.LocalAppTypography

internal object SmsPreferenceComposables {
    val welroNorContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is capped at 70% of the row width, leaving the rest for the toggle, which
            // SpaceBetween pushes to the end.
            SmsPreferenceLabel(Modifier.fillMaxWidth(0.7f), LocalAppTypography.current.headers.sectionHeader)
            SmsPreferenceToggle(null)
        }
    }

    /**
     * Reads the string at composition time, so it follows the current locale.
     */
    val welroNorTitle: @Composable () -> Unit = {
        TextComponent(LocaleStrings.stringResource(StringIds.sms_preferences))
    }
}
