package app.onboarding2

import com.lanlevan.lanlevan.dailyreward.views.states.DailyRewardState

// Bound view model references handed to screens as callbacks.

fun EventDispatcher(viewModel: VerifyOtpViewModel): (String) -> Unit =
    viewModel::onSubmit

/**
 * Bound references let the screen forward events without holding the view model.
 */
fun EventDispatcher(viewModel: DailyRewardViewModel): (DailyRewardState) -> Unit =
    viewModel::onChangeDailyReward
