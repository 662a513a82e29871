package app.rewards.detail

import app.rewards.model2.RewardImageItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The reward detail's launched bodies (the detail's handlers launch them on the view model's scope, IO context).
 * The continuation argument of their callers is unused.
 */

/** On resume of the verify-device notice: fetches the user again. */
class CheckVerifiedDeviceCoroutine(
    private val viewModel: RewardDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkVerifiedDevice()
    }
}

/** The verify-device button: sends the verification email again. */
class SendVerifyDeviceEmailCoroutine(
    private val viewModel: RewardDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendVerifyDeviceEmail()
    }
}

/** The redeem button, with the reward and the chosen denomination's value. */
class RedeemClickedCoroutine(
    private val viewModel: RewardDetailViewModel,
    private val reward: RewardImageItem,
    private val amount: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onRedeemClicked(reward, amount)
    }
}

/** The sweepstake countdown reached zero. */
class SweepTimerFinishedCoroutine(
    private val viewModel: RewardDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sweepTimerFinished()
    }
}
