/*
 * Holds a title string and its ordered list of how-it-works items, serializable to JSON and to a
 * Parcel.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClubsHowItWorksInfo(
        val titleText: String,
        val items: List<ClubsHowItWorksItem>
) : Parcelable
