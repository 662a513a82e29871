/*
 * Declares the remote integer for the minimum friend request count, defaulting to zero.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object AcceptDenyAllMinFriendRequestCount : RemoteInt(
    key = "accept_deny_all_min_friend_request_count",
    defaultValue = 0,
)
