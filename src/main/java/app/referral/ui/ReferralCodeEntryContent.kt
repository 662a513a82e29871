/*
 * Emits the children of the referral code entry form: an image, a spacer, a title and a subtitle,
 * the code input, and a final spacer. Each child is tagged with a layoutId, and most carry a
 * matching automation id. This lets the surrounding layout place them by id and lets tests find
 * them. The input field reads and writes its text only through state.input.
 */
package app.referral.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import automation.automationId
import colors.LocalColors
import com.lanlevan.lanlevan.R
import app.pointicon.TextComponent
import app.compose.text.InputField
import ui.strings.stringResource
import app.input.form.InputFormState
import app.resources4.StringIds
import typography.LocalTypography

/**
 * There is no container here. The caller must compose this inside a layout that reads these
 * layoutIds.
 */
@Composable
fun ReferralCodeEntryContent(
    spacerHeight: Dp,
    state: InputFormState,
) {
    // A null contentDescription keeps accessibility services from announcing the image. An aspect
    // ratio of 1.4 makes the height equal to the width divided by 1.4, so 280 dp wide gives 200 dp
    // tall.
    Image(
        painter = painterResource(R.drawable.ic_hand_celebration),
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(1.4f)
            .layoutId("referral_code_entry_image")
            .automationId("referral_code_entry_image", false),
    )
    // This is the only spacer with a fixed height, and the caller supplies that height.
    Spacer(modifier = Modifier.height(spacerHeight).layoutId("middle_space"))
    TextComponent(
        text = stringResource(StringIds.referral_code_entry_title),
        modifier = Modifier
            .layoutId("referral_code_entry_title")
            .automationId("referral_code_entry_title", false),
        textAlign = TextAlign.Center,
        style = LocalTypography.current.styles.title,
    )
    TextComponent(
        text = stringResource(StringIds.referral_code_entry_subtitle),
        modifier = Modifier
            .layoutId("referral_code_entry_subtitle")
            .automationId("referral_code_entry_subtitle", false),
        color = LocalColors.current.text.secondary,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.body.medium,
    )
    // The layoutId goes on the wrapping Box, and the same id string is reused as the field's
    // automation id.
    Box(modifier = Modifier.layoutId("automation_referral_code")) {
        // The field is controlled: it shows only state.input.text, so keystrokes appear only once
        // updateText changes that value. The Characters capitalization is a keyboard hint, not a
        // filter, so lower-case input can still arrive.
        InputField(
            modifier = Modifier.automationId("automation_referral_code", false),
            value = state.input.text,
            onValueChange = state.input::updateText,
            label = ReferralCodeEntryComposables.label,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                autoCorrect = false,
                keyboardType = KeyboardType.Text,
            ),
        )
    }
    // This spacer has no size modifier, so any height it gets comes from the parent's constraints
    // for bottom_space.
    Spacer(modifier = Modifier.layoutId("bottom_space"))
}
