/*
 * Declares the remote support email string, with a fixed default address passed positionally.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object SupportEmailAddress : RemoteString(
  key = "support_email_address",
  "support@company.example"
)
