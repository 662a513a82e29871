package app.licenses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import automation.automationId
import androidx.compose.material.TextButton
import app.pointicon.TextComponent
import app.resources4.StringIds
import oss.libraries.License
import oss.libraries.OssLibrary
import oss.libraries.Scm
import ui.strings.stringResource

/**
 * Row of action buttons; each button appears only when the library has the data it needs.
 * app.ui.components.TextButton(text, ..) (nowhere) -> material TextButton with the text; localeString ->
 * stringResource; the click references SwitchAction/LicenseClickAction (R8-merged with other screens' branches) -> their
 * kind 0 bodies (the license / the source); the library's scm is already an Scm.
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
                    modifier = Modifier.automationId("view_license_button_id", false),
                    onClick = { onLicenseClick(license) },
                ) {
                    TextComponent(text = stringResource(StringIds.view_license))
                }
            }

            // Source Code Button (Optional)
            library.scm?.let { scm ->
                TextButton(
                    modifier = Modifier.automationId("view_source_button_id", false),
                    onClick = remember(onSourceClick, scm) {
                        // Remembered so the action object is rebuilt only when the callback or the
                        // source value changes.
                        { onSourceClick(scm) }
                    },
                ) {
                    TextComponent(text = stringResource(StringIds.view_source))
                }
            }
        }
    }

}
