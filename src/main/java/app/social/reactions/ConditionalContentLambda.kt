/*
 * Wraps the given content so it composes with the small label typography as its content style.
 */
package app.social.reactions

import androidx.compose.runtime.Composable
import app.ui.compose6.ContentHost
import app.theme.LocalAppTypography

fun conditionalContentLambda(content: @Composable () -> Unit): @Composable () -> Unit = {
    ContentHost.ProvideContentStyle(LocalAppTypography.current.label.small) {
        content()
    }
}
