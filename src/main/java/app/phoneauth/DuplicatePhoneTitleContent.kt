/*
 * Renders the duplicate phone title as centered text in the strong large style of the current WeGo
 * style canvas.
 */
package app.phoneauth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources4.StringIds
import ui.automation.automationId
import ui.strings.stringResource
import ui.text.StyledText
import app.style.wego.WeGoStyleDefaults

@Composable
fun DuplicatePhoneTitleContent(
    automationModifier: Modifier,
) {
    // The caller's modifier is kept, and the title's automation id is appended after it, so one
    // modifier carries both.
    StyledText(
        stringResource(StringIds.signup_duplicate_phone_title),
        modifier = automationModifier.automationId("automation_title", false),
        textAlign = TextAlign.Center,
        textStyle = WeGoStyleDefaults.LocalWeGoStyleCanvas.current.strong.large
    )
}
