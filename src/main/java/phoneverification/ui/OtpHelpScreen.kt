package phoneverification.ui

import androidx.compose.runtime.Composable
import app.environment.Environment
import app.phoneverification.PhoneVerificationErrorScreen
import app.resources4.StringIds
import auth.verification.UiEventEffect
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.OtpHelpViewModel
import phoneverification.viewmodel.PhoneVerificationBaseViewModel

@Composable
fun OtpHelpScreen(
    viewModel: OtpHelpViewModel,
    onBackPressed: () -> Unit,
    onContactSupport: (UiEventEffect) -> Unit
) {
    PhoneVerificationErrorScreen(
        phoneNumber = viewModel.formattedPhoneNumber,
        onLifecycleEvent = viewModel::onLifecycleChangedEvent,
        onBackPressed = onBackPressed,
        onContactSupport = {
            PhoneVerificationBaseViewModel.trackViewEvent(viewModel, "otp_help_contact_support_cta")

            val effect = if (viewModel.launchSource == PhoneVerificationLaunchSource.PhoneSignup) {
                val localization = viewModel.localizationManager
                // The resolved language becomes a path segment of the form address.
                val language = localization.resolvedLanguage

                // Only PROD gets the production form; every other environment falls to the preprod
                // form.
                when (viewModel.urlManager.get().environment) {
                    Environment.PROD -> UiEventEffect.WebFormEffect(
                        "https://support.example/hc/" + language + "/requests/new?ticket_form_id=16524328734355",
                        localization.getString(StringIds.otp_help_phone_verification_form)
                    )

                    else -> UiEventEffect.WebFormEffect(
                        "https://preprod-support.example/hc/" + language + "/requests/new?ticket_form_id=16525148823827",
                        localization.getString(StringIds.otp_help_phone_verification_form)
                    )
                }
            } else {
                // The ticket carries the raw phone number, not the formatted one shown on screen.
                val event = viewModel.createSupportTicketEvent(viewModel.phoneNumber)

                UiEventEffect.ContactSupportEffect(event)
            }

            onContactSupport(effect)
        }
    )
}
