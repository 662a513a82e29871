/*
 * Draws the chevron-left icon used inside the clear-focus button, tinted with the theme's icon
 * tint, given a localized accessibility description and tagged through automationId so it can be
 * found by its id.
 */
package app.searchbar

import app.theme.AppTheme
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import ui.strings.stringResource as localizedString
import app.resources4.StringIds

@Composable
fun ClearFocusIconContent() {
    Icon(
        painter = painterResource(DrawableResourceIds.ic_chevronleft),
        contentDescription = localizedString(StringIds.search_bar_clear_focus_content_description),
        modifier = Modifier.automationId("search_bar_clear_focus_icon", false),
        tint = AppTheme.palette.iconTint,
    )
}
