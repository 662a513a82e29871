/*
 * Bundles the verification view model with four callbacks for errors and help, stored as plain
 * function types. It also builds two derived states, for the title and subtitle, against this
 * screen instance.
 */
package auth.verification

import app.onboarding2.MultiEffectAction
import app.di2.DeferredAction
import app.phoneverification.ui.DismissAndNavigateAction
import app.phoneverification.ui.DismissErrorReference
import app.phoneverification.ui.FlushRequestAction
import app.phoneverification.ui.ShowDuplicatePhoneAction
import phoneverification.viewmodel.PhoneVerificationViewModel
import y1.ComposeDefaults
import y1.ComposeFloatState

class PhoneVerificationScreen(
    val viewModel: PhoneVerificationViewModel,
    onNoConnectionError: DismissErrorReference,
    onGenericError: FlushRequestAction,
    onDuplicatePhoneError: ShowDuplicatePhoneAction,
    onHelpClicked: DismissAndNavigateAction,
) {

    /**
     * Each callback's declared type must be a subtype of the function type it is stored as, or
     * these assignments would not compile.
     */
    val onNoConnectionError: () -> Unit = onNoConnectionError
    val onGenericError: () -> Unit = onGenericError
    val onDuplicatePhoneError: (String) -> Unit = onDuplicatePhoneError
    val onHelpClicked: () -> Unit = onHelpClicked

    val subtitleText: ComposeFloatState = ComposeDefaults.derivedStateOf(DeferredAction(this, 2))
    val titleText: ComposeFloatState = ComposeDefaults.derivedStateOf(MultiEffectAction(this, 3))
}
