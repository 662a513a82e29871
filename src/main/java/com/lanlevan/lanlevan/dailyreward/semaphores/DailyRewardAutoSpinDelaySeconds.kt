/*
 * Registers a RemoteInt under the key daily_reward_auto_spin_delay_seconds, passing -1 as its
 * second argument.
 */
package com.lanlevan.lanlevan.dailyreward.semaphores

import com.eldatra.config.remote.RemoteInt

object DailyRewardAutoSpinDelaySeconds : RemoteInt("daily_reward_auto_spin_delay_seconds", -1)
