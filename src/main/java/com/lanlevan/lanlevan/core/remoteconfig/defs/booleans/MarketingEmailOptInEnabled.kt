/*
 * Remote boolean under key marketing_email_opt_in_enabled_for_new_users, defaulting to true.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object MarketingEmailOptInEnabled : RemoteBoolean(
  key = "marketing_email_opt_in_enabled_for_new_users",
  defaultValue = true
)
