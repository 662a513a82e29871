/*
 * Remote boolean flag GECKO_TAKE_OVER_DISABLED, with default value false.
 */
package com.eldatra.takeover

import com.eldatra.config.remote.RemoteBoolean

object TakeOverGeckoDisabled : RemoteBoolean(key = "GECKO_TAKE_OVER_DISABLED", defaultValue = false)
