/*
 * Declares one remote boolean setting, keyed review_use_in_app, defaulting to true.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object InAppReviewNativePrompt: RemoteBoolean(
    key = "review_use_in_app",
    defaultValue = true
)
