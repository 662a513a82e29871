/*
 * Shows the OTP help error screen and sends its lifecycle events to the view model. On contact
 * support it records a view event and then chooses an effect. The PhoneSignup launch source gets a
 * web form whose address holds the resolved language. Every other source gets a support event
 * built from the view model's phone number. The chosen effect goes to onContactSupport.
 */
package phoneverification.ui

import androidx.compose.runtime.Composable
import app.environment.Environment
import app.phoneverification.PhoneVerificationErrorScreen
import app.resources4.StringIds
import auth.verification.PhoneVerificationEffect
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.OtpHelpViewModel
import phoneverification.viewmodel.PhoneVerificationBaseViewModel

@Composable
fun OtpHelpScreen(
    viewModel: OtpHelpViewModel,
    onBackPressed: () -> Unit,
    onContactSupport: (PhoneVerificationEffect) -> Unit
) {
    PhoneVerificationErrorScreen(
        formattedPhoneNumber = viewModel.formattedPhoneNumber,
        onLifecycleChangedEvent = viewModel::onLifecycleEvent,
        onBackPressed = onBackPressed,
        onContactSupportClicked = {
            with(PhoneVerificationBaseViewModel) { viewModel.trackViewEvent("otp_help_contact_support_cta") }

            val effect = if (viewModel.launchSource == PhoneVerificationLaunchSource.PhoneSignup) {
                val localization = viewModel.localizationManager
                // The language is concatenated into the form address between fixed path parts, so
                // it must be a bare path segment.
                val language = localization.resolvedLanguage

                // Only Environment.PROD picks the production form; every other environment falls
                // to the pre-production form. Both forms use the same localized title.
                when (viewModel.urlManager.response.environment) {
                    Environment.PROD -> PhoneVerificationEffect.WebFormEffect(
                        "https://support.example/hc/" + language + "/requests/new?ticket_form_id=16524328734355",
                        localization.getStringById(StringIds.otp_help_phone_verification_form)
                    )

                    else -> PhoneVerificationEffect.WebFormEffect(
                        "https://preprod-support.example/hc/" + language + "/requests/new?ticket_form_id=16525148823827",
                        localization.getStringById(StringIds.otp_help_phone_verification_form)
                    )
                }
            } else {
                // Sources other than signup get in-app support carrying the phone number the view
                // model already holds, not a web form.
                val event = viewModel.createSupportTicketEvent(viewModel.phoneNumber)

                PhoneVerificationEffect.ContactSupportEffect(event)
            }

            onContactSupport(effect)
        }
    )
}
