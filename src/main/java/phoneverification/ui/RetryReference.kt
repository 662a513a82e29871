/*
 * Adapts a PhoneVerificationBaseViewModel into a no-argument callback that runs its resend-code
 * handler.
 */
package phoneverification.ui

import phoneverification.viewmodel.PhoneVerificationBaseViewModel

public class RetryReference public constructor(private val viewModel: PhoneVerificationBaseViewModel) :
        Function0<Unit> {
    public override fun invoke() {
        viewModel.onResendCodeClicked()
    }
}
