/*
 * Holds two optional hint texts for a calendar signup prompt; it is parcelable and has a generated
 * Moshi adapter.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
internal data class ClubsCalendarStringResources(
    val dataHint: String? = null,
    val supportingHint: String? = null,
) : Parcelable
