/*
 * Remote boolean under key should_repeat_show_update_suggestion, with false as its default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object ShouldRepeatShowUpdateSuggestion : RemoteBoolean(
  key = "should_repeat_show_update_suggestion",
  defaultValue = false
)
