/*
 * Declares a remote day count held as the string "30", so readers must parse it.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object GalsaVexDaysBack : RemoteString(
  key = "galsavex_days_back",
  "30"
)
