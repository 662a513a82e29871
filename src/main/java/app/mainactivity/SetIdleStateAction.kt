/*
 * When invoked, replaces the view model's daily reward lock state with the single Hidden instance.
 */
package app.mainactivity

import app.dailyreward.timer.LockState

internal class SetIdleStateAction(private val viewModel: MainActivityViewModel2) : (() -> Unit) {
    override fun invoke() {
        viewModel.dailyRewardLockState.value = LockState.Hidden.INSTANCE
    }
}
