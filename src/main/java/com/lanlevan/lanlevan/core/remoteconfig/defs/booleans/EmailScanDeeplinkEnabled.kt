/*
 * Remote boolean under key email_scan_deeplink_enabled, defaulting to false.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object EmailScanDeeplinkEnabled : RemoteBoolean(
  key = "email_scan_deeplink_enabled",
  defaultValue = false
)
