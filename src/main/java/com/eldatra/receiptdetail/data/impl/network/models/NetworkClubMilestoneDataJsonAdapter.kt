/*
 * Converts NetworkClubMilestoneData to and from a JSON object in which milestoneLabel,
 * progressLabel and completionPercentage are required and receiptProgressLabel is optional.
 * fromJson collects values by key in any order and skips unknown keys. It checks the required keys
 * only once the object has closed. toJson writes all four keys in declared order and rejects a
 * null root value.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkClubMilestoneDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkClubMilestoneData>() {
  /**
   * 46 is the exact output length: 21 for the prefix, 24 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkClubMilestoneData").append(')')
  }

  /**
   * The order of names here fixes the meaning of the when branches 0 to 3 in fromJson, so adding
   * or reordering a key requires matching branch numbers.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("milestoneLabel", "progressLabel", "completionPercentage",
      "receiptProgressLabel")

  /**
   * This single adapter is shared by milestoneLabel and progressLabel even though it is requested
   * under the milestoneLabel name; the null checks that make those keys required live in fromJson,
   * not here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "milestoneLabel")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "completionPercentage")

  /**
   * This adapter is typed as nullable so that fromJson can keep a null receiptProgressLabel and
   * toJson can pass a null one through without a check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "receiptProgressLabel")

  public override fun fromJson(reader: JsonReader): NetworkClubMilestoneData {
    var milestoneLabel: String? = null
    var progressLabel: String? = null
    var completionPercentage: Float? = null
    var receiptProgressLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> milestoneLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("milestoneLabel", "milestoneLabel", reader)
        1 -> progressLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("progressLabel", "progressLabel", reader)
        2 -> completionPercentage = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("completionPercentage", "completionPercentage", reader)
        // Neither an explicit null nor an absent key is an error here, and both end as null in the
        // built object.
        3 -> receiptProgressLabel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only milestoneLabel and progressLabel fails on
    // completionPercentage, while an object lacking only receiptProgressLabel is built
    // successfully.
    return NetworkClubMilestoneData(
        milestoneLabel = milestoneLabel ?:
            throw Util.missingProperty("milestoneLabel", "milestoneLabel", reader),
        progressLabel = progressLabel ?:
            throw Util.missingProperty("progressLabel", "progressLabel", reader),
        completionPercentage = completionPercentage ?:
            throw Util.missingProperty("completionPercentage", "completionPercentage", reader),
        receiptProgressLabel = receiptProgressLabel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkClubMilestoneData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("milestoneLabel")
    stringAdapter.toJson(writer, value_.milestoneLabel)
    writer.name("progressLabel")
    stringAdapter.toJson(writer, value_.progressLabel)
    writer.name("completionPercentage")
    floatAdapter.toJson(writer, value_.completionPercentage)
    writer.name("receiptProgressLabel")
    // The key name is always written here, and the nullable adapter together with the writer
    // decides what follows it when the value is null.
    nullableStringAdapter.toJson(writer, value_.receiptProgressLabel)
    writer.endObject()
  }
}
