package phoneverification.ui

import kotlin.Unit
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import phoneverification.viewmodel.UpdatePhoneViewModel
import app.rewards.bottomsheet.DeclinedRedemptionRetryEffect
import redemption.model.DeclinedRedemption

// Kind 0: resets the phone request and runs the current callback; kind 1: calls a
// two-argument callback with a string; other kinds start a retry in the given scope
class PhoneVerificationCallbackLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?
) : () -> Unit {

    /**
     * The kind decides how receiver and argument are cast; a mismatch throws when the lambda is
     * called.
     */
    override operator fun invoke() {
        when (kind) {
            0 -> {
                (receiver as UpdatePhoneViewModel).resetPhoneRequest()
                (argument as State<() -> Unit>).value()
            }

            // Null fills the callback's second parameter, and its result is dropped.
            1 -> {
                (receiver as (String, Any?) -> Any?).invoke(argument as String, null)
            }

            else -> {
                (receiver as CoroutineScope).launch(
                    block = DeclinedRedemptionRetryEffect(argument as DeclinedRedemption, null)
                )
            }
        }
    }
}
