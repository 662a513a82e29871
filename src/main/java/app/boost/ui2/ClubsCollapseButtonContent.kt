/*
 * Shows a full-width chip button with an upward-chevron icon that calls onCollapse when tapped.
 * Because invoke extends AnimatedVisibilityScope, it is meant to run as the content of an
 * AnimatedVisibility block. With a null tagPrefix, Kotlin's string concatenation yields a test tag
 * starting with "null".
 */
package app.boost.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.melvibex.ChipButton
import testing.withTestTag

internal class ClubsCollapseButtonContent(
    private val tagPrefix: String?,
    private val onCollapse: () -> Unit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        ChipButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .withTestTag(tagPrefix + "_grid_collapse_button", false),
            icon = { Icon(Icons.Default.ExpandLess, contentDescription = null) },
            mainAction = onCollapse
        )
    }
}
