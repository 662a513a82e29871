/*
 * Shows the error bottom sheet for a duplicate phone number. It is built on BaseErrorBottomSheet
 * with a server-error icon, a generic title, a support message and two stacked full-width actions.
 * The three callbacks are passed straight through: close goes to the sheet's close handler, try
 * again goes to the primary LoadingButton, and contact support goes to the outlined button.
 */
package app.phoneauth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.LoadingButton
import app.error.showErrorIcon
import app.error3.ErrorContentProvider
import automation.automationId
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.ui.error.BaseErrorBottomSheet
import ui.strings.stringResource

@Composable
fun DuplicatePhoneBottomSheet(
  onCloseBottomSheet: () -> Unit,
  onTryAgainClicked: () -> Unit,
  onContactSupport: () -> Unit,
) {
  // A shared 16dp horizontal inset is reused by the title, the subtitle and the button column so
  // their edges line up.
  val contentModifier = Modifier.padding(horizontal = 16.dp)
  val buttonModifier = Modifier.fillMaxWidth()
  BaseErrorBottomSheet(
    onClose = onCloseBottomSheet,
    iconContent = { showErrorIcon(ErrorContentProvider.serverError) },
    titleContent = {
      TextComponent(
        text = stringResource(StringIds.common_somethingWentWrong),
        modifier = contentModifier.automationId("automation_title", false),
        textAlign = TextAlign.Center,
      )
    },
    subtitleContent = {
      TextComponent(
        text = stringResource(StringIds.phone_verification_support_body),
        modifier = contentModifier.automationId("automation_subtitle", false),
        textAlign = TextAlign.Center,
      )
    },
  ) {
    // Top padding is applied before the shared inset, so the buttons sit 24dp below the subtitle
    // and 8dp apart from each other.
    Column(
      modifier = Modifier.padding(top = 24.dp).then(contentModifier),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // This is the primary retry action, but its automation id says resend, so UI tests look it
      // up under that name.
      LoadingButton(
        modifier = buttonModifier.automationId("automation_resend_cta", false),
        text = stringResource(StringIds.duplicate_phone_try_again),
        onClick = onTryAgainClicked,
      )
      OutlinedButton(
        modifier = buttonModifier.automationId("automation_support_cta", false),
        onClick = onContactSupport,
      ) { Text(text = stringResource(StringIds.phone_verification_support_cta)) }
    }
  }
}
