/*
 * Holds fifteen optional values for one piece of body content: texts with their color strings,
 * image URLs and nested rows, club metadata and a user profile. It can be passed between Android
 * components as a Parcelable and is read from JSON by FullBodyContentJsonAdapter.
 */
package com.eldatra.data.social.api.models

import android.os.Parcelable
import com.eldatra.data.social.api.models.clubs.ClubMetadata
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.eldatra.social.data.api.models.IconRow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and has no default, so any key missing from the JSON stays null. Two
 * properties use JSON names that differ from their Kotlin names: socialUser and
 * multipleProfilesRow.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FullBodyContent(
  val pointsEarned: String?,
  val logoImageUrl: String?,
  val backgroundImageUrl: String?,
  val text: String?,
  val textColor: String?,
  val caption: String?,
  val captionColor: String?,
  val imageUrl: String?,
  val imageUrls: List<String>?,
  val contentColor: String?,
  val iconRow: IconRow?,
  val circleImageRow: CircleImageRow?,
  val clubMetaData: ClubMetadata?,
  @Json(name = "socialUser") val userProfile: UserProfileResponse?,
  @Json(name = "multipleProfilesRow") val multipleFriendsRow: MultipleFriendsRow?
) : Parcelable {

  companion object {
    /**
     * Shared instance with all fifteen properties set to null, for use where there is no content.
     */
    val EMPTY = FullBodyContent(
      pointsEarned = null,
      logoImageUrl = null,
      backgroundImageUrl = null,
      text = null,
      textColor = null,
      caption = null,
      captionColor = null,
      imageUrl = null,
      imageUrls = null,
      contentColor = null,
      iconRow = null,
      circleImageRow = null,
      clubMetaData = null,
      userProfile = null,
      multipleFriendsRow = null
    )
  }

}
