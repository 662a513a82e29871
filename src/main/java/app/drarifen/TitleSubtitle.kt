/*
 * Shows an icon above a title and a subtitle, stacked in a column centred both ways. The icon is a
 * drawable resource id, fitted to its bounds with its aspect ratio kept. Both texts are
 * centre-aligned, with the title in primary and the subtitle in secondary text colour.
 */
package app.drarifen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import text.AppText
import theme.LocalAppColors
import typography.LocalAppTypography

@Composable
fun TitleSubtitle(title: String, subTitle: String, icon: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription leaves the icon without an accessibility label, so it is
        // treated as decorative.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        // The fixed gaps are 16dp between icon and title and 8dp between title and subtitle. The
        // centred arrangement then centres the whole stack vertically.
        Spacer(modifier = Modifier.size(16.dp))
        AppText(
            text = title,
            style = LocalAppTypography.current.heading.medium,
            color = LocalAppColors.current.text.primary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(8.dp))
        AppText(
            text = subTitle,
            style = LocalAppTypography.current.body.regular,
            color = LocalAppColors.current.text.secondary,
            textAlign = TextAlign.Center
        )
    }
}
