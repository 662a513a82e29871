package app.onboarding2

import phoneverification.viewmodel.VerifyPhoneViewModel

// Bound view model references handed to screens as callbacks.
// (The second overload, for a DailyRewardViewModel.onChangeDailyReward(DailyRewardState), stays out:
// another version's view model that exists nowhere, and nothing calls it.)

fun EventDispatcher(viewModel: VerifyPhoneViewModel): (String) -> Unit =
    viewModel::onSubmit
