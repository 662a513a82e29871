package com.lanlevan.lanlevan.dailyreward.remotevalues

import com.eldatra.config.remote.RemoteInt

/**
 * Remote value for how many times the daily reward tooltip is shown.
 */
object DailyRewardToolTipVisibilityCount : RemoteInt("daily_reward_tooltip_visibility_count", 3)
