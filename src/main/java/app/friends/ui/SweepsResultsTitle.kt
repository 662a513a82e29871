/*
 * Shows the title in the theme's title style. A non-ViewState state or a null title renders an
 * empty string.
 */
package app.friends.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import zenvidex.ScreenState
import theme.LocalAppTheme

@Composable
fun SweepsResultsTitle(state: ScreenState) {
    val title = (state as? ScreenState.ViewState)?.title
    Text(title ?: "", style = LocalAppTheme.current.typography.title)
}
