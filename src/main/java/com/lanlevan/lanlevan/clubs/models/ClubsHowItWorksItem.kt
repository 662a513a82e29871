/*
 * Pairs an icon URL string with its text, forming one entry of ClubsHowItWorksInfo.items.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClubsHowItWorksItem(
        val iconUrl: String,
        val text: String
) : Parcelable
