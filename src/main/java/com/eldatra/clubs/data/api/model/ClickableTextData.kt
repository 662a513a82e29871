/*
 * Holds a text, its color and a deeplink string, passing text and color on to the TextData
 * constructor, and can be read from JSON and parcelled.
 */
package com.eldatra.clubs.data.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClickableTextData(
    override val text: String,
    override val color: String,
    val deeplink: String
) : TextData(text, color), Parcelable
