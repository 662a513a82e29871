/*
 * Draws the OTP submit button. It takes a localized label and an enabled state computed from the
 * phone-number state and the entered text. It shows loading while the phone number loads, and a
 * click hands the field's text to the dispatcher.
 */
package app.onboarding4

import androidx.compose.runtime.Composer
import app.auth.verification.PhoneNumberState
import app.auth.verification.VerifyPhoneUiState
import app.button.PrimaryButton
import app.onboarding2.EventDispatcher
import app.ui.state2.TextFieldState
import app.resources4.StringIds
import ui.strings.LocaleStrings

class SubmitButtonContent(
    val signupState: VerifyPhoneUiState,
    val onboardingData: TextFieldState,
    val onSubmit: EventDispatcher,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Draws unless (flags and 0xb) is 2 and the composer can skip; in that case it jumps to
        // the group end.
        if ((flags and 0xb) != 2 || !composer.skipping) {
            val submitText = LocaleStrings.stringResource(StringIds.otp_submit_button, 0, composer)
            val phoneNumber = signupState.phoneNumber
            // canSubmit gets the current text and whether errorMessage is null, so any non-null
            // error passes false.
            val enabled = phoneNumber.canSubmit(onboardingData.text, signupState.errorMessage == null)
            // Loading is true only while the phone number is a LoadingPhoneNumberState.
            val loading = signupState.phoneNumber is PhoneNumberState.LoadingPhoneNumberState
            // A click runs OnboardingAction kind 0, which reads the field's text at click time and
            // passes it to onSubmit.
            PrimaryButton(
                0,
                50,
                null,
                null,
                submitText,
                OnboardingAction(0, onSubmit, onboardingData),
                null,
                composer,
                enabled,
                loading
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
