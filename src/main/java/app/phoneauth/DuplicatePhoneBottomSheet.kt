package app.phoneauth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.melvibex.ButtonLayout
import app.melvibex.Orientation
import app.melvibex.SecondaryButton
import app.button.PrimaryButton
import automation.automationId
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.ui.error.BaseErrorBottomSheet
import app.ui.error.ErrorIcon
import ui.strings.stringResource

/**
 * Error sheet for a duplicate phone number, with a retry action and a support action stacked
 * vertically below the message.
 */
@Composable
fun DuplicatePhoneBottomSheet(
  onCloseBottomSheet: () -> Unit,
  onTryAgainClicked: () -> Unit,
  onContactSupport: () -> Unit,
) {
  // One horizontal inset shared by the title, subtitle and button column, so their edges line up.
  val contentModifier = Modifier.padding(horizontal = 16.dp)
  BaseErrorBottomSheet(
    onCloseBottomSheet = onCloseBottomSheet,
    icon = { ErrorIcon() },
    title = {
      TextComponent(
        text = stringResource(StringIds.common_somethingWentWrong),
        modifier = contentModifier.automationId("automation_title", false),
        textAlign = TextAlign.Center,
      )
    },
    subtitle = {
      TextComponent(
        text = stringResource(StringIds.phone_verification_support_body),
        modifier = contentModifier.automationId("automation_subtitle", false),
        textAlign = TextAlign.Center,
      )
    },
  ) {
    // Top padding is applied before the shared inset, so the buttons sit 24dp below the subtitle
    // and keep the same 16dp sides.
    ButtonLayout(
      modifier = Modifier.padding(top = 24.dp).then(contentModifier),
      orientation = Orientation.Vertical,
    ) {
      PrimaryButton(
        modifier = buttonModifier.automationId("automation_resend_cta", false),
        text = stringResource(StringIds.duplicate_phone_try_again),
        onClick = onTryAgainClicked,
      )
      // Placed after the primary button, so in the vertical layout the support action comes
      // second.
      SecondaryButton(
        modifier = buttonModifier.automationId("automation_support_cta", false),
        text = stringResource(StringIds.phone_verification_support_cta),
        onClick = onContactSupport,
      )
    }
  }
}
