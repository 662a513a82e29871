/*
 * Pairs a required user id with an optional avatar URL, and ReactedUserAvatarJsonAdapter handles
 * the JSON.
 */
package com.eldatra.social.data.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReactedUserAvatar(

    val userId: String,

    val avatarURL: String?
) : Parcelable
