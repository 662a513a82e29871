/*
 * Shows the calendar opt-in prompt's supporting text in the default text color and typography, two
 * dp below the preceding content, with an automation id.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.zalrenex.OptInInfo
import app.style.wego.WeGoStyleDefaults
import automation.automationId
import app.pointicon.TextComponent
import app.bones2.BonesLocals

@Composable
fun CalendarSignupSupportingText(data: OptInInfo.Calendar2) {
    val supportingText = data.supportingText
    val automationModifier = Modifier
        .padding(top = 2.dp)
        .automationId("calendar_signup_prompt_supporting_text", false)
    val textColor = BonesLocals.colors.palette.textDefault
    // Typography is read from the current WeGo style canvas composition local, so it follows
    // whichever style the surrounding tree provides.
    val textStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.typography.defaultTextStyle
    TextComponent(
        supportingText,
        automationModifier,
        textColor,
        style = textStyle
    )
}
