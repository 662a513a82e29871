/*
 * Parcelable, Moshi-serialized pairing of a feed component type with its content; version falls
 * back to 0 when omitted.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SecondaryHeader(
    val type: ActivityFeedComponentType,
    val content: SecondaryHeaderContent,
    val version: Int = 0
) : Parcelable
