/*
 * Holds optional label text and an IconType for one icon, converted to JSON by IconJsonAdapter.
 */
package com.eldatra.social.data.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.feedtypes.IconType
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Icon(

    val text: String?,

    val type: IconType?
) : Parcelable
