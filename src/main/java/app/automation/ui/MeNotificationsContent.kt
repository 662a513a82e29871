/*
 * Lays out a single horizontal row for the notifications section of the Me screen, combining a
 * localized title with an indicator of the current feed state passed in by the caller.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.pendingresult.FeedState
import feed.FeedStateIndicator
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.pointicon.TextComponent
import theme.AppDimensions
import theme.AppTheme
import typography.LocalAppTypography

/**
 * Row with the notifications title, a spacer and the feed state indicator.
 */
@Composable
private fun MeNotificationsContent(uiState: FeedState) {
    // Vertical centering keeps the small indicator aligned with the title, whether the title takes
    // one line or wraps to its maximum of two.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Title.
        TextComponent(
            text = LocaleStrings.stringResource(StringIds.me_notifications_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.labels.title,
        )
        AppTheme.spacing.HorizontalSpacer()
        // The indicator shows the same uiState the caller passed in, at the theme's small icon
        // size.
        FeedStateIndicator(uiState, size = AppDimensions.icon.small.size)
    }
}
