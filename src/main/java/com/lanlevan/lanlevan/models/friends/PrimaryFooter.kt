/*
 * Pairs a component type with footer content; version takes the value 0 whenever a caller omits
 * it.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PrimaryFooter(
    val type: ActivityFeedComponentType,
    val content: PrimaryFooterContent,
    val version: Int = 0
) : Parcelable
