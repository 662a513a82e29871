/*
 * Converts RewardCategory to and from JSON with Moshi. fromJson matches each key against the
 * options table, skips unknown keys, and requires id. The other fields default to null when
 * absent. toJson writes all seven keys in a fixed order through the same per-type adapters.
 */
package com.lanlevan.lanlevan.models.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<RewardCategory>() {
  /**
   * selectName returns the position in this list, and the when in fromJson depends on these
   * indices, so the order must not change.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "id",
          "code",
          "name",
          "imageUrl",
          "sortWeight",
          "isNew",
          "localizedCategory"
      )

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This one nullable String adapter is shared by code, name, imageUrl and localizedCategory.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can map to null.
   */
  private val sortWeightAdapter: JsonAdapter<Int?> =
      moshi.adapter(
          Int::class.javaObjectType,
          emptySet(),
          "sortWeight"
      )

  private val isNewAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNew")

  override fun fromJson(reader: JsonReader): RewardCategory {
    reader.beginObject()
    var id: String? = null
    var code: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var sortWeight: Int? = null
    var isNew: Boolean? = null
    var localizedCategory: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // An explicit "id": null throws here, while a missing id is caught after the loop by
        // missingProperty.
        0 -> id = idAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> code = stringAdapter.fromJson(reader)

        2 -> name = stringAdapter.fromJson(reader)

        3 -> imageUrl = stringAdapter.fromJson(reader)

        // If a key appears twice, the later value overwrites the earlier one.
        4 -> sortWeight = sortWeightAdapter.fromJson(reader)

        5 -> isNew = isNewAdapter.fromJson(reader)

        6 -> localizedCategory = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RewardCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code,
        name = name,
        imageUrl = imageUrl,
        sortWeight = sortWeight,
        isNew = isNew,
        localizedCategory = localizedCategory
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardCategory?) {
    if (value_ == null) {
      // Only non-null values are accepted; the message points to nullSafe() for nullable use.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    // Null fields are still passed to their adapters; whether the key is emitted depends on the
    // writer's serializeNulls setting.
    writer.name("sortWeight")
    sortWeightAdapter.toJson(writer, value_.sortWeight)
    writer.name("isNew")
    isNewAdapter.toJson(writer, value_.isNew)
    writer.name("localizedCategory")
    stringAdapter.toJson(writer, value_.localizedCategory)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("RewardCategory")
      append(')')
    }
}
