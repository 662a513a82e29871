/*
 * Shows the calendar opt-in prompt's label: the Calendar2 optInInfoKey text in the theme's default
 * text color, tagged with an automation id.
 */
package app.clubs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.zalrenex.OptInInfo
import automation.automationId
import app.pointicon.TextComponent
import app.bones2.BonesLocals

@Composable
fun CalendarSignupLabel(data: OptInInfo.Calendar2) {
    val labelColor = BonesLocals.colors.palette.textDefault
    TextComponent(
        data.optInInfoKey,
        Modifier.automationId("calendar_signup_prompt_label_text", false),
        labelColor
    )
}
