package app.automation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources4.StringIds
import app.ui.rows.HelpRow
import automation.automationId
import ui.strings.LocaleStrings

// Moved from MeScreenComponents.kt, whose other pieces belong to the account details screen (UpdateMeViewModel,
// not built): the privacy landing page's rows (PrivacyDialogs' content).
@Composable
internal fun PrivacyContent(
    paddingValues: PaddingValues,
    onPrivacyPolicyClick: () -> Unit,
    onPrivacyRequestFormsClick: () -> Unit
) {
    // Padding is applied before the receiver's sizing call, so the padding sits outside the sized
    // area.
    Column(Modifier.padding(paddingValues).fillMaxSize(1.0f)) {
        // Dividers come before, between and after the two rows, so each row is framed on both
        // sides.
        Divider()
        // Each row has its own automation id, so the two rows can be told apart. Keep the ids when
        // reordering or restyling the rows.
        HelpRow(
            LocaleStrings.quantityStringResource(StringIds.help_pp),
            Modifier.automationId("private_policy_item", false),
            onClick = onPrivacyPolicyClick
        )
        Divider()
        // The privacy policy row comes first and the request forms row second.
        HelpRow(
            LocaleStrings.quantityStringResource(StringIds.privacy_request_forms),
            Modifier.automationId("private_request_forms_item", false),
            onClick = onPrivacyRequestFormsClick
        )
        // Without this last divider, the lower row would have no line under it.
        Divider()
    }
}
