/*
 * Converts between JSON objects and NetworkBonusMilestonesSection values with Moshi. fromJson
 * walks the object's names once, matching each against options by index, and keeps each value in a
 * local. It builds the section only after endObject, so the order of fields in the JSON does not
 * matter. toJson writes the three fields in a fixed order through the same delegate adapters.
 * Those adapters are looked up from the Moshi instance once, at construction, and reused for every
 * call.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The JSON Moshi adapter for the API response model [NetworkBonusMilestonesSection].
 */
class NetworkBonusMilestonesSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkBonusMilestonesSection>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is title, 1 is subTitle and 2
   * is milestones.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title", "subTitle", "milestones")

  /**
   * Shared by title and subTitle, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "title")

  private val milestonesAdapter: JsonAdapter<List<NetworkLandingMilestone>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkLandingMilestone::class.java), emptySet(), "milestones")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkBonusMilestonesSection)"

  override fun fromJson(reader: JsonReader): NetworkBonusMilestonesSection {
    var title: String? = null
    var subTitle: String? = null
    var milestones: List<NetworkLandingMilestone>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"title":"A","x":1,"subTitle":"B","milestones":[]}, selectName yields 0, -1, 1 and
      // then 2; a repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "title", "title", reader)
        1 -> subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "subTitle", "subTitle", reader)
        2 -> milestones = milestonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "milestones", "milestones", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkBonusMilestonesSection(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
        milestones = milestones ?: throw Util.missingProperty("milestones", "milestones", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkBonusMilestonesSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value.subTitle)
    writer.name("milestones")
    milestonesAdapter.toJson(writer, value.milestones)
    writer.endObject()
  }
}
