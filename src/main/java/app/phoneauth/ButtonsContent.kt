/*
 * Supplies the two chips under the code field of the verification screen: a resend chip and a help
 * chip. Both read their state from the view model and the callbacks object on each composition, so
 * they follow those values. Resending runs through ResendCodeAction, which empties the form and
 * asks the view model for a new code. The help chip dispatches through ScreenCallbackAction with
 * the callbacks and the argument 1.
 */
package app.phoneauth

import androidx.compose.runtime.Composer
import app.environment.DataState
import auth.verification.PhoneVerificationScreen
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.resources4.StringIds
import app.ui.actions.ScreenCallbackAction
import app.ui.automation.automation
import app.ui.buttons.ButtonLayoutScope
import app.ui.buttons.labeledChip
import app.ui.resources.stringResource
import app.ui.state2.TextFieldState

class ButtonsContent(
    val viewModel: PhoneVerificationViewModel,
    val callbacks: PhoneVerificationScreen,
    val formState: TextFieldState,
) : Function3<ButtonLayoutScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ButtonLayoutScope,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller left the scope bits under mask 14 unset, the composer is asked: 4 means
        // the scope changed and 2 means it did not.
        val i = if ((changed and 14) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((i and 91) != 18 || !composer.skipping) {
            val resendModifier = scope.getModifier().automation("automation_resend_cta", false)
            val resendText = stringResource(
                StringIds.phone_verification_verify_bottom_text_resend,
                0,
                composer,
            )
            // The resend chip shows loading while the view model's state is Loading; its enabled
            // flag comes separately from callbacks.viewState.
            val isLoading = viewModel.state.value is DataState.Loading
            val enabled = callbacks.viewState.value

            labeledChip(
                resendModifier,
                enabled,
                isLoading,
                null,
                null,
                resendText,
                null,
                null,
                ResendCodeAction(formState, viewModel),
                composer,
                0,
                216,
            )

            val verifyModifier = scope.getModifier().automation("automation_support_cta", false)
            val verifyText = stringResource(
                StringIds.phone_verification_help_cta,
                0,
                composer,
            )
            // One value drives both flags of the help chip: it is disabled exactly while it shows
            // loading.
            val isLoadingVerify = callbacks.isButtonLoading.value

            labeledChip(
                verifyModifier,
                !isLoadingVerify,
                isLoadingVerify,
                null,
                null,
                verifyText,
                null,
                null,
                ScreenCallbackAction(callbacks, 1),
                composer,
                0,
                216,
            )
        } else {
            // Nothing changed and skipping is allowed, so both chips keep their previous
            // composition.
            composer.skipToGroupEnd()
        }
    }
}
