package app.mainactivity

import app.dailyreward.timer.DailyRewardLevel
import app.userdata2.UserInfo
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.FlowCollector

internal class DailyRewardActiveCampaignLoader(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun load() {
        viewModel.dailyRewardEligibilityUseCase.getUserEligibility(true).collect(DailyRewardActiveCampaignCollector(viewModel))
    }
}

internal class DailyRewardActiveCampaignCollector(
    private val viewModel: MainActivityViewModel2,
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        // A campaign whose timestamp is already past in UTC gives Full, a future one Partial.
        // (dropped: a daily-reward suppression check, no counterpart in the tree)
        viewModel.dailyRewardLevel.value = when {
            value?.activeCampaign != null && value.coolDownDate.isBefore(LocalDateTime.now(ZoneOffset.UTC)) -> DailyRewardLevel.Full
            // A null user or a null campaign falls through to None.
            value?.activeCampaign != null -> DailyRewardLevel.Partial
            else -> DailyRewardLevel.None
        }
    }
}
