/*
 * Renders one library's heading as a full-width column: its name in the strong title style above
 * its Maven-style coordinates in the standard body style, both styles taken from the current
 * canvas.
 */
package app.licenses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import oss.libraries.OssLibrary

internal class LibraryNameContent(
    private val library: OssLibrary,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tagged so UI tests can locate the name.
            TextComponent(
                text = library.name,
                modifier = Modifier.automationId("library_name_text_id", false),
                style = colors.strong.title,
            )
            // Joins group and artifact ids with a colon, e.g. com.example and lib give
            // com.example:lib.
            TextComponent(
                text = "${library.groupId}:${library.artifactId}",
                style = colors.standard.body
            )
        }
    }

    /**
     * Read from the composition local on each access, so it only works inside composition.
     */
    private val colors
        @Composable
        get() = WeGoStyleDefaults.localWeGoStyleCanvas.current
}
