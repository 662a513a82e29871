/*
 * Scope values Moshi maps from the JSON strings "feed" and "profile".
 */
package com.lanlevan.lanlevan.models.user

import com.squareup.moshi.Json

enum class ProfileScope {
    @Json(name = "feed")
    FEED,
    @Json(name = "profile")
    PROFILE,
    UNKNOWN
}
