/*
 * Remote double under key min_relevant_user_session_seconds, with 10.0 as its default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

object MinimumUserSessionDuration : RemoteDouble(
  key = "min_relevant_user_session_seconds",
  defaultValue = 10.0
)
