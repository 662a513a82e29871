/*
 * Holds a nullable list of Icon objects, serialized by IconRowJsonAdapter.
 */
package com.eldatra.social.data.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IconRow(

    val icons: List<Icon>?
) : Parcelable
