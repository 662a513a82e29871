/*
 * Wraps a view model as a no-argument callback and picks the call by the `$type` code: 0 resends
 * the phone verification code, 1 reloads the rejected receipt screen, and any other value clears
 * the clubs signup error.
 */
package phoneverification.ui

import clubs.signup.ClubsSignupViewModel
import phoneverification.viewmodel.PhoneVerificationViewModel
import receiptdetail.RejectedReceiptDetailViewModel
import receiptdetail.loadUi
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public class ActionReference public constructor(
    private val viewModel: Any,
    private val `$type`: Int
) : Function0<Unit> {
    /**
     * Fixes the code to 1, so only the receipt branch runs and the cast below it always matches.
     */
    public constructor(viewModel: RejectedReceiptDetailViewModel) : this(viewModel, 1)

    public override fun invoke() {
        if (`$type` == 0) {
            (viewModel as PhoneVerificationViewModel).onResendCodeClicked()
            return
        }
        if (`$type` == 1) {
            // loadUi suspends, so it runs in the view model's scope.
            val receiptViewModel = viewModel as RejectedReceiptDetailViewModel
            receiptViewModel.viewModelScope.launch { receiptViewModel.loadUi() }
            return
        }
        (viewModel as ClubsSignupViewModel).onErrorConsumed()
    }
}
