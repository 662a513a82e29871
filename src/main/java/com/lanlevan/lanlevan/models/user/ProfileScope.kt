package com.lanlevan.lanlevan.models.user

import lr.c_2

/**
 * Only FEED and PROFILE carry a c_2 name; UNKNOWN has none.
 */
enum class ProfileScope {
    @c_2(name = "feed")
    FEED,
    @c_2(name = "profile")
    PROFILE,
    UNKNOWN
}
