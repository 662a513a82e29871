/*
 * Holds an icon URL string and a text string, and can be read from JSON and parcelled.
 */
package com.eldatra.clubs.data.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClubsHowItWorksItem(
    val iconUrl: String,
    val text: String
) : Parcelable
