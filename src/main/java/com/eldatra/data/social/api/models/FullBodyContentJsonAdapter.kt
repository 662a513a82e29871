/*
 * Converts FullBodyContent to and from a JSON object with Moshi. The constructor builds one
 * delegate adapter per property type from the given Moshi instance. fromJson matches each key
 * against options by index and hands the value to the delegate for that type, and toJson writes
 * every key in a fixed order. The options table, the when branches in fromJson and the names
 * written in toJson must stay aligned, because fromJson identifies a key only by its position.
 */
package com.eldatra.data.social.api.models

import com.eldatra.data.social.api.models.clubs.ClubMetadata
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.eldatra.social.data.api.models.IconRow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FullBodyContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FullBodyContent>() {

  /**
   * selectName returns indexes in this order, so index 0 is pointsEarned and 14 is
   * multipleProfilesRow. Inserting a name shifts every later branch in fromJson. The list holds
   * the JSON names socialUser and multipleProfilesRow, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pointsEarned",
      "logoImageUrl", "backgroundImageUrl", "text", "textColor", "caption", "captionColor",
      "imageUrl", "imageUrls", "contentColor", "iconRow", "circleImageRow", "clubMetaData",
      "socialUser", "multipleProfilesRow")

  /**
   * This one nullable String adapter serves all nine string properties, not only pointsEarned.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "pointsEarned"
  )

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "imageUrls")

  private val nullableIconRowAdapter: JsonAdapter<IconRow?> = moshi.adapter(IconRow::class.java,
      emptySet(), "iconRow")

  private val nullableCircleImageRowAdapter: JsonAdapter<CircleImageRow?> =
      moshi.adapter(CircleImageRow::class.java, emptySet(), "circleImageRow")

  private val nullableClubMetadataAdapter: JsonAdapter<ClubMetadata?> =
      moshi.adapter(ClubMetadata::class.java, emptySet(), "clubMetaData")

  private val nullableUserProfileResponseAdapter: JsonAdapter<UserProfileResponse?> =
      moshi.adapter(UserProfileResponse::class.java, emptySet(), "userProfile")

  private val nullableMultipleFriendsRowAdapter: JsonAdapter<MultipleFriendsRow?> =
      moshi.adapter(MultipleFriendsRow::class.java, emptySet(), "multipleFriendsRow")

  /**
   * Each local starts as null and is overwritten only when its key appears. A missing key
   * therefore yields null, and a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): FullBodyContent {
    var pointsEarned: String? = null
    var logoImageUrl: String? = null
    var backgroundImageUrl: String? = null
    var text: String? = null
    var textColor: String? = null
    var caption: String? = null
    var captionColor: String? = null
    var imageUrl: String? = null
    var imageUrls: List<String>? = null
    var contentColor: String? = null
    var iconRow: IconRow? = null
    var circleImageRow: CircleImageRow? = null
    var clubMetaData: ClubMetadata? = null
    var userProfile: UserProfileResponse? = null
    var multipleFriendsRow: MultipleFriendsRow? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pointsEarned = stringAdapter.fromJson(reader)
        1 -> logoImageUrl = stringAdapter.fromJson(reader)
        2 -> backgroundImageUrl = stringAdapter.fromJson(reader)
        3 -> text = stringAdapter.fromJson(reader)
        4 -> textColor = stringAdapter.fromJson(reader)
        5 -> caption = stringAdapter.fromJson(reader)
        6 -> captionColor = stringAdapter.fromJson(reader)
        7 -> imageUrl = stringAdapter.fromJson(reader)
        8 -> imageUrls = nullableListOfStringAdapter.fromJson(reader)
        9 -> contentColor = stringAdapter.fromJson(reader)
        10 -> iconRow = nullableIconRowAdapter.fromJson(reader)
        11 -> circleImageRow = nullableCircleImageRowAdapter.fromJson(reader)
        12 -> clubMetaData = nullableClubMetadataAdapter.fromJson(reader)
        13 -> userProfile = nullableUserProfileResponseAdapter.fromJson(reader)
        14 -> multipleFriendsRow = nullableMultipleFriendsRowAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well consumes an unknown key's nested object or array in full,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader after this object for any enclosing
    // parse.
    reader.endObject()
    return FullBodyContent(
      pointsEarned = pointsEarned,
      logoImageUrl = logoImageUrl,
      backgroundImageUrl = backgroundImageUrl,
      text = text,
      textColor = textColor,
      caption = caption,
      captionColor = captionColor,
      imageUrl = imageUrl,
      imageUrls = imageUrls,
      contentColor = contentColor,
      iconRow = iconRow,
      circleImageRow = circleImageRow,
      clubMetaData = clubMetaData,
      userProfile = userProfile,
      multipleFriendsRow = multipleFriendsRow
    )
  }

  /**
   * A null value is rejected with NullPointerException. Wrapping the adapter in nullSafe() handles
   * null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value: FullBodyContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, including null ones. Whether a null entry appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("pointsEarned")
    stringAdapter.toJson(writer, value.pointsEarned)

    writer.name("logoImageUrl")
    stringAdapter.toJson(writer, value.logoImageUrl)

    writer.name("backgroundImageUrl")
    stringAdapter.toJson(writer, value.backgroundImageUrl)

    writer.name("text")
    stringAdapter.toJson(writer, value.text)

    writer.name("textColor")
    stringAdapter.toJson(writer, value.textColor)

    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)

    writer.name("captionColor")
    stringAdapter.toJson(writer, value.captionColor)

    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)

    writer.name("imageUrls")
    nullableListOfStringAdapter.toJson(writer, value.imageUrls)

    writer.name("contentColor")
    stringAdapter.toJson(writer, value.contentColor)

    writer.name("iconRow")
    nullableIconRowAdapter.toJson(writer, value.iconRow)

    writer.name("circleImageRow")
    nullableCircleImageRowAdapter.toJson(writer, value.circleImageRow)

    writer.name("clubMetaData")
    nullableClubMetadataAdapter.toJson(writer, value.clubMetaData)

    // The profile is written under socialUser, the same name fromJson reads, so the output can be
    // read back.
    writer.name("socialUser")
    nullableUserProfileResponseAdapter.toJson(writer, value.userProfile)

    writer.name("multipleProfilesRow")
    nullableMultipleFriendsRowAdapter.toJson(writer, value.multipleFriendsRow)

    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact length of the label: 21 characters for the prefix with its
   * open parenthesis, 15 for FullBodyContent and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("FullBodyContent").append(')')
  }
}
