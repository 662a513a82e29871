/*
 * Despite the key name, the default is an ISO-8601 UTC instant string, not a flag, so readers must
 * parse it as a timestamp.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object LeaderboardIsoPrevMonthEnabled : RemoteString(
  key = "leaderboard_iso_prev_month_enabled",
  defValue = "2021-09-01T04:00:00Z"
)
