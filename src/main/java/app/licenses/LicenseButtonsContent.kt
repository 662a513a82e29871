package app.licenses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import automation.automationId
import app.resources4.StringIds
import app.ui.components.TextButton
import oss.libraries.License
import oss.libraries.OssLibrary
import oss.libraries.Scm
import ui.strings.localeString

/**
 * Row of action buttons; each button appears only when the library has the data it needs.
 */
internal class LicenseButtonsContent(
    private val library: OssLibrary,
    private val onLicenseClick: (License) -> Unit,
    private val onSourceClick: (Scm) -> Unit,

    ) {
    @Composable
    operator fun invoke() {
        // With SpaceEvenly, a single remaining button sits centred in the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // License Button
            library.spdxLicenses.firstOrNull()?.let { license ->
                TextButton(
                    text = localeString(localeStringRes = StringIds.view_license),
                    modifier = Modifier.automationId("view_license_button_id", false),
                    onClick = SwitchAction(0, onLicenseClick, license),
                )
            }

            // Source Code Button (Optional)
            library.scm?.let { scm ->
                TextButton(
                    text = localeString(localeStringRes = StringIds.view_source),
                    modifier = Modifier.automationId("view_source_button_id", false),
                    onClick = remember(onSourceClick, Scm(scm)) {
                        // Remembered so the action object is rebuilt only when the callback or the
                        // source value changes.
                        LicenseClickAction(0, onSourceClick, scm)
                    },
                )
            }
        }
    }

}
