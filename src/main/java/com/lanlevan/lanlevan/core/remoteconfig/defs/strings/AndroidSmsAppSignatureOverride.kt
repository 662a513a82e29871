/*
 * Declares the remote SMS app signature override string; no default is passed here.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object AndroidSmsAppSignatureOverride : RemoteString(
  key = "android_sms_app_signature_override"
)
