/*
 * Describes reacted users by a total count, a border color, optional text, a CardSize style and
 * optional avatars, and only totalItems can be reassigned.
 */
package com.eldatra.social.data.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import cards.CardSize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReactedUsers(

    var totalItems: Int,

    val borderColor: String,

    val text: String?,

    val style: CardSize,

    val userAvatars: List<ReactedUserAvatar>?
) : Parcelable
