/*
 * Remote double under key social_friend_search_typing_debounce, defaulting to 0.5.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

object FriendSearchTypingDebounce : RemoteDouble(
  key = "social_friend_search_typing_debounce",
  defaultValue = 0.5
)
