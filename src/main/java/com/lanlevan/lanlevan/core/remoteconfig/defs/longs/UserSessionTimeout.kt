/*
 * Declares the remote session timeout in seconds; the default 300 is five minutes.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object UserSessionTimeout : RemoteLong(
  key = "user_session_timeout_seconds",
  defaultValue = 300L
)
