/*
 * Shows the toolbar title text from a loaded screen state and tags it with an automation id.
 */
package app.article.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pointicon.TextComponent
import clubs.signup2.ClubsBrandsScreenState
import automation.automationId

@Composable
fun AppBarTitleContent(titleState: ClubsBrandsScreenState) {
    // This unchecked cast throws ClassCastException for any state other than Success, so only a
    // loaded state may be passed in.
    val successState = titleState as ClubsBrandsScreenState.Success
    TextComponent(
        text = successState.toolbarTitleText,
        modifier = Modifier.automationId("app_Bar_Title", false)
    )
}
