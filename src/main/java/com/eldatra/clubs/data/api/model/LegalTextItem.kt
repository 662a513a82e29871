/*
 * Holds a text string and a URL string, and can be read from JSON and parcelled.
 */
package com.eldatra.clubs.data.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LegalTextItem(
    val text: String,
    val url: String
) : Parcelable
