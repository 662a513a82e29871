/*
 * Converts NetworkMilestoneCompleted to and from a JSON object holding one required key,
 * completed, whose value goes through the CompletedContent adapter. Keys other than completed are
 * skipped whole, and fromJson fails if completed is null or absent.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkMilestoneCompletedJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkMilestoneCompleted>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completed")

  private val completedContentAdapter: JsonAdapter<CompletedContent> = moshi.adapter(CompletedContent::class.java,
      emptySet(), "completed")


  public override fun fromJson(reader: JsonReader): NetworkMilestoneCompleted {
    var completed: CompletedContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here at once, while a missing key is only detected after endObject.
        0 -> completed =
            completedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
            "completed", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkMilestoneCompleted(
        completed = completed ?: throw Util.missingProperty("completed", "completed", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NetworkMilestoneCompleted?) {
    // Writing null is refused; wrap with nullSafe() to emit JSON null instead.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    completedContentAdapter.toJson(writer, `value`.completed)
    writer.endObject()
  }

  /**
   * 47 is exactly 21 prefix characters plus 25 for the class name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkMilestoneCompleted").append(')')
  }
}
