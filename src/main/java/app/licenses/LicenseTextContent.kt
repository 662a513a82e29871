package app.licenses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import oss.libraries.OssLibrary

internal class LicenseTextContent(
    private val library: OssLibrary,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first license is shown; any others are ignored, and with an empty list the
            // column stays empty but still keeps its padding.
            library.spdxLicenses.firstOrNull()?.let { license ->
                TextComponent(
                    text = license.name,
                    modifier = Modifier.automationId("liscense_name_text_id", false),
                    style = colors.standard.body
                )
            }
        }
    }
    /**
     * Resolved from the composition local, so it is only usable while composing.
     */
    private val colors
        @Composable
        get() = WeGoStyleDefaults.localWeGoStyleCanvas.current
}
