/*
 * Parcelable model with a required type and content, and a version that defaults to 0 when
 * omitted.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SecondaryFooter(
    val type: ActivityFeedComponentType,
    val content: SecondaryFooterContent,
    val version: Int = 0
) : Parcelable
