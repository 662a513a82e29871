/*
 * Remote integer for the verification code resend countdown in seconds, 5 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object PhoneVerificationResendCooldown : RemoteInt(
    key = "resend_code_countdown_seconds",
    defaultValue = 5
)
