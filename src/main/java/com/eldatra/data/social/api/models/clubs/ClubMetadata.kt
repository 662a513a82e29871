/*
 * Parcelable club record with nine fields, seven strings, one Int and one Boolean, all required
 * and non-null with no defaults, serialized by a generated Moshi adapter.
 */
package com.eldatra.data.social.api.models.clubs

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClubMetadata(
    val clubName: String,
    val offerCount: Int,
    val offerBoltUrl: String,
    val primaryColor: String,
    val accentColor: String,
    val memberCheckMarkUrl: String,
    val isInClub: Boolean,
    val joinText: String,
    val memberCountText: String
): Parcelable
