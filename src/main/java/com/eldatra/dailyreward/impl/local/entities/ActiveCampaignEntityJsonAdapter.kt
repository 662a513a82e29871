/*
 * Converts `ActiveCampaignEntity` to and from a JSON object with Moshi. When reading, each key is
 * matched against `options` by index, values are delegated to the `LocalDateTime` and `String`
 * adapters taken from the `Moshi` instance, and unknown keys are skipped. The entity is then
 * built, and reading throws if either date is missing or null. Writing always emits all four keys
 * in a fixed order, and the string adapter handles null optional values.
 */
package com.eldatra.dailyreward.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

internal class ActiveCampaignEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveCampaignEntity>() {
  /**
   * `selectName` returns an index into this list, and the `when` branches depend on that order: 0
   * is `startDate`, 1 `endDate`, 2 `backgroundImageUrl`, 3 `topAnimationId`. Reordering the list
   * breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
      "backgroundImageUrl", "topAnimationId")

  /**
   * This one adapter serves both date fields. The "startDate" argument is only a label.
   */
  private val startDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
      emptySet(), "startDate")

  /**
   * Shared by both optional string fields, so a JSON null is read as a Kotlin null.
   */
  private val backgroundImageUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundImageUrl")

  public override fun fromJson(reader: JsonReader): ActiveCampaignEntity {
    var startDate: LocalDateTime? = null
    var endDate: LocalDateTime? = null
    var backgroundImageUrl: String? = null
    var topAnimationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a date throws right here. A key that is absent is only caught
        // after the loop.
        0 -> startDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        1 -> endDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        // A null is accepted, and an absent key also leaves the field null.
        2 -> backgroundImageUrl = backgroundImageUrlAdapter.fromJson(reader)
        3 -> topAnimationId = backgroundImageUrlAdapter.fromJson(reader)
        -1 -> {
          // An unknown key gives -1. Both its name and its value are skipped so the reader stays
          // aligned; for example, `{"id":5}` is ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins, because each match overwrites the variable.
    // Only the two dates are checked for absence.
    return ActiveCampaignEntity(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        backgroundImageUrl = backgroundImageUrl,
        topAnimationId = topAnimationId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveCampaignEntity?) {
    if (value_ == null) {
      // This adapter rejects a null object; callers wrap it in `.nullSafe()` to accept one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    startDateAdapter.toJson(writer, value_.endDate)
    writer.name("backgroundImageUrl")
    backgroundImageUrlAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("topAnimationId")
    backgroundImageUrlAdapter.toJson(writer, value_.topAnimationId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ActiveCampaignEntity").append(')') }
}
