/*
 * Composes the one-time-code input: a full-width SubmitTextField with the app's body-large text
 * and its focused and unfocused input colours. Edits go through NavigationLambda with kind 0,
 * which clears a stale error before updating formState, and submitting calls the view model's
 * onSubmit. The field shows its error state only for an API error with status 401. One composable
 * slot is filled by ButtonsContentHolder.
 */
package app.phoneauth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.environment.DataState
import app.otp.ui.SubmitTextField
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.ui.automation.automation
import app.ui.content.ButtonsContentHolder
import app.ui.state2.TextFieldState
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

class OtpFieldContent(
    val formState: TextFieldState,
    val viewModel: PhoneVerificationViewModel,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val flags = changed

        // When the flags report no change and the composer may skip, the field keeps its last
        // composition.
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val outerModifier = Modifier
        val outerModifierFillMax = outerModifier.fillMaxWidth()
        val spacing = 24.dp

        // fillMaxWidth comes before the paddings, so the field spans the full width and the 24 dp
        // insets are taken inside that width.
        val otpFieldModifier = outerModifierFillMax
            .padding(top = spacing)
            .padding(horizontal = spacing)
            .automation("automation_otp_text_field", false)

        val textStyle = composer.consume(LocalAppTypography).body.large
        val colorsLocal = LocalAppColors
        // Reading colours through consume ties this content to LocalAppColors, so it recomposes
        // when the provided colours change.
        val token = composer.consume(colorsLocal).input.focused()
        val token2 = composer.consume(colorsLocal).input.unfocused()

        val state = formState
        val finalState = state.textFieldValue
        // A bound reference: submitting calls onSubmit on this same view model instance.
        val indicator = viewModel::onSubmit

        val onError = viewModel.verifyStatus()
        // A rejected code (HTTP 401) is shown on the field itself
        val isError = onError is DataState.Error.Api && onError.httpStatus == 401

        SubmitTextField(
            otpFieldModifier,
            finalState,
            NavigationLambda(0, viewModel, state),
            textStyle,
            token,
            token2,
            '\u0000',
            indicator,
            isError,
            true,
            VerifyPhoneSingletons.otpLabel,
            composableLambda(composer, 1111964327, true, ButtonsContentHolder(viewModel, 1)),
            VerifyPhoneSingletons.otpPlaceholder,
            null,
            composer,
            3072,
            3510,
        )
    }
}
