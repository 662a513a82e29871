/*
 * Remote boolean under key review_in_app_show_iterable, defaulting to false.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object IterableInAppReview : RemoteBoolean(
  key = "review_in_app_show_iterable",
  defaultValue = false
)
