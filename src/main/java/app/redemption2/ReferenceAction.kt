package app.redemption2

import auth.verification.PhoneVerificationScreen
import rewards.redemption.RedemptionEvent
import rewards.redemption.RedemptionViewModel

    // type 0 closes the redemption sheet; any other type handles the contact support click.
    internal class ReferenceAction(val registry: Any?, val type: Int): Function0<Unit> {
        /**
         * registry is cast to the type that matches type, so a mismatched pair throws
         * ClassCastException on invoke.
         */
        override fun invoke() {
            if (type==0) {
                val viewModel = registry as RedemptionViewModel
                viewModel.state.value = RedemptionEvent.Dismiss
            } else {
                val screen = registry as PhoneVerificationScreen
                val viewModel = screen.viewModel
                // The support click is tracked before the help screen opens.
                viewModel.trackViewEvent("verify_phone_number_contact_support_cta")
                screen.onHelpClicked()
            }
        }
    }
