package app.scanbutton

import app.dailyreward.timer.DailyRewardCountdown
import app.dailyreward.timer.DailyRewardLevel
import app.dailyreward.timer.DailyRewardTimer
import app.dailyreward.timer.LockState

/** The scan button's daily reward and shop-tab state (MainActivityViewModel2). */
data class ScanButtonUiState(
    val dailyRewardLevel: DailyRewardLevel,
    val lockState: LockState,
    val shopTabState: ShopTabState,
    val timer: DailyRewardTimer,
    val countdown: DailyRewardCountdown,
)
