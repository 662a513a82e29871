/*
 * Remote boolean under key do_debugger_detection_android, defaulting to true.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object DoDebuggerDetection : RemoteBoolean(
  key = "do_debugger_detection_android",
  defaultValue = true
)
