/*
 * Adapts a PhoneVerificationBaseViewModel into a no-argument callback that clears its OTP error.
 */
package phoneverification.ui

import phoneverification.viewmodel.PhoneVerificationBaseViewModel

public class ClearReference public constructor(
    private val viewModel: PhoneVerificationBaseViewModel
) : Function0<Unit> {
    public override fun invoke() {
        viewModel.clearOtpError()
    }
}
