/*
 * Remote integer for the daily reward Lottie timeout, 3,000 by default; the key names no unit.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object DailyRewardLottieTimeout : RemoteInt(
    key = "daily_reward_lottie_timeout",
    defaultValue = 3_000
)
