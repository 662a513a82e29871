/*
 * Remote integer for how many days pass before an upgrade suggestion repeats, 1 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object RepeatSuggestUpgradeFrequency : RemoteInt(
    key = "repeat_update_suggestion_num_days",
    defaultValue = 1
)
