/*
 * Pairs a title string with a list of how-it-works items, and can be read from JSON and parcelled.
 */
package com.eldatra.clubs.data.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClubsHowItWorksInfo(
    val titleText: String,
    val items: List<ClubsHowItWorksItem>
) : Parcelable
