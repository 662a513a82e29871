package phoneverification.ui

import clubs.signup.ClubsSignupViewModel
import phoneverification.viewmodel.PhoneVerificationViewModel
import receiptdetail.RejectedReceiptDetailViewModel

/**
 * Dispatches on the type code: 0 resends the phone code, 1 reloads the rejected receipt, any other
 * value clears the clubs signup error.
 */
public class ActionReference public constructor(
    private val viewModel: Any,
    private val `$type`: Int
) : Function0<Unit> {
    /**
     * A rejected receipt view model always gets type 1.
     */
    public constructor(viewModel: RejectedReceiptDetailViewModel) : this(viewModel, 1)

    public override fun invoke() {
        if (`$type` == 0) {
            (viewModel as PhoneVerificationViewModel).onResendCodeClicked()
            return
        }
        if (`$type` == 1) {
            (viewModel as RejectedReceiptDetailViewModel).loadUi()
            return
        }
        (viewModel as ClubsSignupViewModel).onErrorConsumed()
    }
}
