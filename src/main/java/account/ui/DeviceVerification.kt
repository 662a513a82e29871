/*
 * Shows the device-verification card only when the state is the shown variant and renders nothing
 * for the hidden one. It creates a saveable Boolean loading flag seeded from the state and passes
 * it to EmailVerificationContent, which flips it to true when a resend is requested. The email
 * label string resolved here is the address later passed to the support-link handler.
 */
package account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import account.link.DeviceVerificationUiState
import account.link.DeviceVerificationUiStateHidden
import account.link.DeviceVerificationUiStateShown
import app.celebrations.ui.ReceiptFunctionRef
import app.resources4.StringIds
import app.surface.Surface
import ui.modifier.automationTag
import ui.strings.quantityStringResource

@Composable
fun DeviceVerificationItem(
    state: DeviceVerificationUiState,
    modifier: Modifier = Modifier,
    onSendVerificationEmail: ReceiptFunctionRef,
    onSupportEmailClicked: (text: String, url: String) -> Unit,
) {
    // Only the two listed subtypes are handled, so any other subtype of the state would fail to
    // compile here unless the type is sealed to exactly these.
    when (state) {
        is DeviceVerificationUiStateHidden -> {
            // do nothing
        }
        is DeviceVerificationUiStateShown -> {
            val stateShown = state
            val email = quantityStringResource(StringIds.email_label)
            // loading flag survives recreation; its initial value comes from the state
            val isLoading = rememberSaveable(
                stateShown,
                init = remember(state) {
                    // The shown state is also the saveable input key, so a new shown state re-runs
                    // this initializer and resets the flag to that state's sent value.
                    EmailStateProvider(state = stateShown)
                }
            )

            // The automation tag marks the whole card for UI tests, separately from the tags on
            // the inner text and buttons.
            Surface(
                modifier = modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .automationTag("device_verification_item", false),
                content = {
                    EmailVerificationContent(
                        state = stateShown,
                        onResendEmail = onSendVerificationEmail,
                        isLoading = isLoading,
                        onContactSupport = onSupportEmailClicked,
                        email = email,
                    )
                },
            )
        }
    }
}
