/*
 * Remote boolean flag under key facebook_sdk_enabled, defaulting to true.
 */
package com.eldatra.auth.domain.configs

import com.eldatra.config.remote.RemoteBoolean

object FacebookSdkEnabled : RemoteBoolean(
    key = "facebook_sdk_enabled",
    defaultValue = true,
)
