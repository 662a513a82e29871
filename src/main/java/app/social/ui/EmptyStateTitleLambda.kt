/*
 * Shows the empty-state title as localized text, tagged with an automation id, in the app's title
 * style and primary text colour.
 */
package app.social.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import strings.R
import text.localizedString
import theme.appTheme
import typography.LocalAppTypography

/**
 * LocalAppTypography.current reads the nearest provided typography at composition, so the style
 * follows whatever provider encloses this lambda.
 */
val EmptyStateTitleLambda: @Composable () -> Unit = {
    Text(
        modifier = Modifier
            .automationId("search_page_empty_title", false),
        text = localizedString(R.string.social_friends_make_fetch_fun, 0),
        style = LocalAppTypography.current.styles.title,
        color = appTheme().palette.textPrimary
    )
}
