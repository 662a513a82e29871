/*
 * Remote double under key max_idle_session_mins, defaulting to 30.0.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

object UserSessionIdleTime : RemoteDouble(
  key = "max_idle_session_mins",
  defaultValue = 30.0
)
