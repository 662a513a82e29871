/*
 * Shared RemoteInt keyed redemption_debounce_seconds, constructed with the value 60.
 */
package com.eldatra.data.rewards.impl.network

import com.eldatra.config.remote.RemoteInt

object RedemptionDebounceTime : RemoteInt(
  "redemption_debounce_seconds",
  60
)
