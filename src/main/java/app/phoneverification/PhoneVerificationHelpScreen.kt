package app.phoneverification

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.StringIds

/**
 * The phone verification help text: title, the subtitle with the number filled in, the body, then (pushed to
 * the bottom) the footer and the contact-support button — the layout of the earlier compiled OtpHelpScreen.
 */
@Composable
internal fun PhoneVerificationHelpScreen(
    scrollState: ScrollState,
    formattedPhoneNumber: String,
    onContactSupportClicked: () -> Unit,
    contentPadding: PaddingValues,
) {
    // The scaffold padding sits outside the scroll so scrolling stays within the insets. The 16dp
    // horizontal padding sits inside, so it scrolls with the text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp),
    ) {
        // Every automation_otp_help_* tag is a handle UI tests select by, so renaming one breaks
        // those lookups.
        Text(
            text = stringResource(StringIds.phone_verification_help_title),
            modifier = Modifier.testTag("automation_otp_help_title"),
            style = MaterialTheme.typography.h5,
        )
        // The subtitle template takes one argument, the formatted phone number.
        Text(
            text = stringResource(StringIds.phone_verification_help_subtitle).format(formattedPhoneNumber),
            modifier = Modifier.padding(top = 8.dp).testTag("automation_otp_help_subtitle"),
            style = MaterialTheme.typography.body2,
        )
        Text(
            text = stringResource(StringIds.phone_verification_help_content),
            modifier = Modifier.padding(top = 16.dp).testTag("automation_otp_help_content"),
            style = MaterialTheme.typography.body1,
        )
        // The weighted spacer takes any height the column leaves over, so the footer and button
        // move down. Its top padding keeps at least 16dp above the footer.
        Spacer(modifier = Modifier.weight(1f).padding(top = 16.dp))
        Text(
            text = stringResource(StringIds.phone_verification_help_footer),
            modifier = Modifier.testTag("automation_otp_help_footer"),
            style = MaterialTheme.typography.body2,
        )
        // The button spans the full width, and its top padding separates it from the footer.
        Button(
            onClick = onContactSupportClicked,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("automation_otp_help_cta"),
        ) {
            Text(stringResource(StringIds.phone_verification_support_cta))
        }
    }
}
