/*
 * Two-argument callback where code 0 formats the OTP subtitle from a string and a SpanStyle on
 * PhoneVerificationViewModel, and any other code runs onReactionIconClick on
 * OfferReactionViewModel as a suspend call.
 */
package phoneverification.ui

import androidx.compose.ui.text.SpanStyle
import app.offer.reaction.OfferReactionData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import offerreactions.OfferReactionViewModel
import phoneverification.viewmodel.PhoneVerificationViewModel

public class FormattedSubtitleReference private constructor(
    private val viewModel: Any,
    private val `$type`: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Accepts Any but sets code 0, so passing anything other than a PhoneVerificationViewModel
     * throws ClassCastException when invoked.
     */
    public constructor(viewModel: Any) : this(viewModel, 0)

    public constructor(viewModel: OfferReactionViewModel) : this(viewModel, 1)

    public override fun invoke(p0: Any?, p1: Any?): Any? {
        if (`$type` == 0) {
            return (viewModel as PhoneVerificationViewModel).getFormattedOtpSubtitle(p0 as String, p1 as SpanStyle)
        }
        // Suspend reference: the second argument is the caller's continuation.
        val onReactionIconClick: suspend OfferReactionData.() -> Any? = {
            (viewModel as OfferReactionViewModel).onReactionIconClick(this)
        }
        // Runs the lambda on the caller's continuation and returns either its result or
        // COROUTINE_SUSPENDED, in which case the caller resumes later.
        @Suppress("UNCHECKED_CAST")
        return onReactionIconClick.startCoroutineUninterceptedOrReturn(
            p0 as OfferReactionData,
            p1 as Continuation<Any?>
        )
    }
}
