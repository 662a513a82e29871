/*
 * Shows an empty-state message that fills its space, with a tinted icon above a centred label,
 * placed in the upper part of the screen.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import testing.withTestTag
import app.text.AppText
import app.theme.AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun EmptyStateContent(iconRes: Int, label: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column adds a 16dp gap after this 120dp spacer, so the icon's top lands 136dp below
        // the column's top.
        Spacer(Modifier.height(120.dp))
        // A null content description marks the icon as decorative, so accessibility services
        // announce only the label. The icon is 48dp and tinted from the app palette.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.CenterHorizontally)
                .withTestTag("profile_empty_state_image_id", false),
            tint = AppTheme.palette.iconTint,
        )
        // The label is centred both as an element and line by line, so a wrapped label stays
        // centred. Its colour and body style come from the current app theme.
        AppText(
            text = label,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .withTestTag("profile_empty_state_text_id", false),
            color = LocalAppColors.current.text.primary(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.medium,
        )
    }
}
