/*
 * Declares the remote day count under days_until_lapsed_user, defaulting to 30.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object DaysUntilLapsedUser : RemoteLong(
  key = "days_until_lapsed_user",
  defaultValue = 30L
)
