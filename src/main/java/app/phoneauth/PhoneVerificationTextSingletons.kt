/*
 * Provides composable lambdas for phone verification sheets: two value-proposition lines that
 * share one accessibility description, and an invalid phone number message. Each lambda is built
 * once with the object, so every caller gets the same instance.
 */
package app.phoneauth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.phoneinput.TextWithDescription
import ui.automation.automationId
import app.compose.text.MessageText
import ui.strings.stringResource

/**
 * Singleton composables for ErrorBottomSheet content text.
 */
object PhoneVerificationTextSingletons {
    /**
     * Emits two sibling texts without a layout of its own, so the caller's container decides how
     * they stack. The second text gets 8 dp of top spacing on top of the shared 24 dp side
     * padding.
     */
    val valuePropsContent: @Composable () -> Unit = {
        TextWithDescription(
            text = stringResource(StringIds.phone_verification_value_prop_1),
            contentDescription = stringResource(StringIds.phone_verification_value_prop_content_description),
            modifier = Modifier.padding(horizontal = 24.dp).automationId("automation_value_prop_1", false)
        )
        TextWithDescription(
            text = stringResource(StringIds.phone_verification_value_prop_2),
            contentDescription = stringResource(StringIds.phone_verification_value_prop_content_description),
            modifier = Modifier.padding(top = 8.dp).padding(horizontal = 24.dp).automationId("automation_value_prop_2", false)
        )
    }

    /**
     * Unlike the OTP error text, this passes no alignment, so MessageText's default alignment
     * applies.
     */
    val invalidPhoneErrorContent: @Composable () -> Unit = {
        MessageText(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).automationId("automation_error_label", false),
            text = stringResource(id = StringIds.phone_verification_invalid_phone_error)
        )
    }
}
