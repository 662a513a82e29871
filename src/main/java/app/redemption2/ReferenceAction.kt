package app.redemption2

import rewards.redemption.RedemptionEvent
import rewards.redemption.RedemptionViewModel

    // type 0 closes the redemption sheet. The other half (a phone-verification support click on a
    // PhoneVerificationScreen, which exists nowhere; no caller passes another type) was dropped.
    internal class ReferenceAction(val registry: Any?, val type: Int): Function0<Unit> {
        override fun invoke() {
            if (type==0) {
                val viewModel = registry as RedemptionViewModel
                viewModel.state.value = RedemptionEvent.Dismiss
            }
        }
    }
