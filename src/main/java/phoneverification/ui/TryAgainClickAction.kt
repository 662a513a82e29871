/*
 * Tracks the try-again view event on the duplicate-phone view model, then runs the supplied
 * callback.
 */
package phoneverification.ui

import phoneverification.viewmodel.DuplicatePhoneTracker
import phoneverification.viewmodel.PhoneVerificationBaseViewModel.Companion.trackViewEvent

class TryAgainClickAction(val viewModel: DuplicatePhoneTracker, val func: Function0<Unit>): Function0<Unit> {
    override fun invoke() {
        viewModel.trackViewEvent("duplicate_phone_number_try_again_cta")
        func.invoke()
    }
}
