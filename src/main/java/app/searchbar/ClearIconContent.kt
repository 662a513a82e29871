/*
 * Draws the close icon placed inside SearchBar's clear-text button, with a localized accessibility
 * description and the theme's icon tint. The size is applied before the padding, so the box stays
 * at iconSize (24 dp) and the glyph is drawn in the 16 dp left after 4 dp of padding on each side.
 */
package app.searchbar

import app.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import ui.strings.stringResource as localizedString
import app.resources4.StringIds

@Composable
fun ClearIconContent() {
    Icon(
        painter = painterResource(DrawableResourceIds.nd_ic_close),
        contentDescription = localizedString(StringIds.search_bar_clear_content_description),
        modifier = Modifier
            .size(iconSize)
            .padding(4.dp)
            .automationId("search_bar_clear_icon", false),
        tint = AppTheme.palette.iconTint,
    )
}
