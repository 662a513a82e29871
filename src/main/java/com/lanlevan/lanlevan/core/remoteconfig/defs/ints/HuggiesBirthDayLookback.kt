package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

/**
 * A [Int] key that controls the minimum lookback period from the current date for birth dates.
 */
object HuggiesBirthDayLookback : RemoteInt(
    key = "huggies_birthdate_min_from_current",
    defaultValue = -1,
)
