/*
 * Keeps one composable lambda per profile field label, built once with the object; each draws a
 * string resource through TextComponent, and only the phone-number label adds a modifier and a
 * font.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyleCanvas
import ui.automation.automationTag
import ui.strings.stringResource

internal object ProfileLabelsHolder {
    /**
     * The lookup sits inside the lambda body, so it runs on every composition.
     */
    internal val firstNameContent: @Composable () -> Unit = {
        TextComponent(taskText = stringResource(id = StringIds.lbl_first_name_caps))
    }
    internal val lastNameContent: @Composable () -> Unit = {
        TextComponent(taskText = stringResource(id = StringIds.lbl_last_name_caps))
    }
    /**
     * Shows a birthday hint string rather than a caps field label like its neighbours.
     */
    internal val birthdayHintContent: @Composable  () -> Unit = {
        TextComponent(taskText = stringResource(id = StringIds.enter_birthday_MDY_hint))
    }
    internal val emailContent: @Composable  () -> Unit = {
        TextComponent(
            taskText = stringResource(id = StringIds.lbl_email_caps)
        )
    }
    internal val genderContent: @Composable  () -> Unit = {
        TextComponent(
            taskText = stringResource(id = StringIds.lbl_gender_caps)
        )
    }
    internal val stateContent: @Composable  () -> Unit = {
        TextComponent(
            taskText = stringResource(id = StringIds.lbl_state_caps)
        )
    }
    /**
     * Tagged automation_pnv_title for automation lookup and sized with the title style of
     * whichever LocalWeGoStyleCanvas is provided at composition.
     */
    internal val phoneNumberContent: @Composable  () -> Unit = {
        TextComponent(
            modifier = Modifier.automationTag("automation_pnv_title", false),
            taskText = stringResource(id = StringIds.pc_phone_number),
            bigFont = LocalWeGoStyleCanvas.current.standard.title,
        )
    }
}
