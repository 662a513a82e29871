/*
 * Converts JSON objects to and from NetworkMilestoneProgressData for Moshi. fromJson matches names
 * against four options and holds values in nullable locals until the object ends. milestoneLabel,
 * progressLabel and completionPercentage must appear and be non-null, while receiptProgressLabel
 * may be null or absent. toJson writes the four names back in the same order.
 */
package com.lanlevan.lanlevan.clubs.data.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkMilestoneProgressDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkMilestoneProgressData>() {
  /**
   * The index from selectName, 0 to 3, picks the branch in fromJson, so this order must match
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("milestoneLabel", "progressLabel",
      "completionPercentage", "receiptProgressLabel")

  /**
   * milestoneLabel and progressLabel share this adapter, and both are required strings.
   */
  private val milestoneLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "milestoneLabel")

  /**
   * Reads completionPercentage as a Float, and a JSON null fails the check in fromJson.
   */
  private val completionPercentageAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "completionPercentage")

  private val receiptProgressLabelAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "receiptProgressLabel")

  /**
   * A repeated name overwrites the earlier value. For example,
   * {"milestoneLabel":"a","progressLabel":"b"} with no completionPercentage is read through to the
   * end, then throws the missingProperty error for completionPercentage.
   */
  override fun fromJson(reader: JsonReader): NetworkMilestoneProgressData {
    var milestoneLabel: String? = null
    var progressLabel: String? = null
    var completionPercentage: Float? = null
    var receiptProgressLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> milestoneLabel = milestoneLabelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("milestoneLabel", "milestoneLabel", reader)
        1 -> progressLabel = milestoneLabelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("progressLabel", "progressLabel", reader)
        2 -> completionPercentage = completionPercentageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("completionPercentage", "completionPercentage", reader)
        3 -> receiptProgressLabel = receiptProgressLabelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkMilestoneProgressData(
        milestoneLabel = milestoneLabel ?: throw Util.missingProperty("milestoneLabel",
            "milestoneLabel", reader),
        progressLabel = progressLabel ?: throw Util.missingProperty("progressLabel",
            "progressLabel", reader),
        completionPercentage = completionPercentage ?: throw
            Util.missingProperty("completionPercentage", "completionPercentage", reader),
        receiptProgressLabel = receiptProgressLabel
    )
  }

  /**
   * A null value throws instead of producing a JSON null. receiptProgressLabel is passed to its
   * adapter even when null.
   */
  override fun toJson(writer: JsonWriter, value: NetworkMilestoneProgressData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("milestoneLabel")
    milestoneLabelAdapter.toJson(writer, value.milestoneLabel)
    writer.name("progressLabel")
    milestoneLabelAdapter.toJson(writer, value.progressLabel)
    writer.name("completionPercentage")
    completionPercentageAdapter.toJson(writer, value.completionPercentage)
    writer.name("receiptProgressLabel")
    receiptProgressLabelAdapter.toJson(writer, value.receiptProgressLabel)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the result: 21 for GeneratedJsonAdapter(, 28 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NetworkMilestoneProgressData").append(')') }
}
