package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

/**
 * Flag that determines whether the email sign up using Compose is enabled
 */
object EmailSignUpCompose : RemoteBoolean(
    key = "email_sign_up_compose_kill_switch",
    defaultValue = false
)
