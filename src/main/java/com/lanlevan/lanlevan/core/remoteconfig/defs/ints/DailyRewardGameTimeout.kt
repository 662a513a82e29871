/*
 * Remote integer whose key sets the daily reward websocket timeout in milliseconds, 1,000 by
 * default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object DailyRewardGameTimeout : RemoteInt(
    key = "daily_reward_websocket_timeout_millis",
    defaultValue = 1_000
)
