package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonClass

/** The url of the user's uploaded avatar (ProfileAvatarURLResponseJsonAdapter). */
@JsonClass(generateAdapter = true)
data class ProfileAvatarURLResponse(
    val avatarURL: String
)
