/*
 * Parcelable holder for an optional list of footer icons, serialized to and from JSON.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SecondaryFooterContent(
    val icons: List<Icon>?
) : Parcelable
