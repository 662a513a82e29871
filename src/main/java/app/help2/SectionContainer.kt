/*
 * Fills the available space with the primary background colour, shows a localized section-list
 * title at the top and stacks the caller's content beneath it in the same Column.
 */
package app.help2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import localization.localizedString
import strings.R
import app.pointicon.TextComponent
import theme.LocalColors
import typography.LocalTypography

@Composable
fun SectionContainer(
    content: @Composable ColumnScope.() -> Unit
) {
    // Top arrangement and Start alignment pin the title and content to the upper start corner
    // instead of centring them.
    Column(
        Modifier.fillMaxSize()
            .background(LocalColors.current.backgroundPrimary.color, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextComponent(
            text = localizedString(R.string.help_center_section_list_title),
            modifier = Modifier.padding(16.dp),
            color = LocalColors.current.textPrimary.color,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.standard.body
        )
        // Runs in this Column's ColumnScope, so the caller can use weight or align on its
        // children, which always follow the title.
        content()
    }
}
