package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import com.eldatra.config.remote.RemoteDouble

/**
 * A [FindFriendsSearchDebounce] key that specifies how long to perform debounce action on typing in the find friends search
 * bar.
 */
object FindFriendsSearchDebounce : RemoteDouble(
    key = "social_friend_search_typing_debounce",
    defaultValue = 0.5,
)
