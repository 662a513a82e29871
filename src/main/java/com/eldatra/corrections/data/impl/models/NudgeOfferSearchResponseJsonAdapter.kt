/*
 * Maps a NudgeOfferSearchResponse to and from a JSON object holding a nudgeId string and a nudges
 * array. fromJson reads the keys in any order and skips unknown ones. It hands the array to the
 * List<Nudge> adapter Moshi supplies, so each element is parsed by Moshi's adapter for Nudge. The
 * outer object is built only after both keys were seen, and toJson writes nudgeId then nudges.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** A [JsonAdapter] for [NudgeOfferSearchResponse]. */
public class NudgeOfferSearchResponseJsonAdapter public constructor(moshi: Moshi) :
    JsonAdapter<NudgeOfferSearchResponse>() {
  /**
   * Index 0 is nudgeId and 1 is nudges, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nudgeId", "nudges")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "nudgeId")

  /**
   * Any error raised while reading an element surfaces from this adapter's fromJson call and stops
   * the whole response.
   */
  private val nudgesAdapter: JsonAdapter<List<Nudge>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Nudge::class.java), setOf(),
      "nudges")

  public override fun fromJson(reader: JsonReader): NudgeOfferSearchResponse {
    var nudgeId: String? = null
    var nudges: List<Nudge>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nudgeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nudgeId",
              "nudgeId", reader)
        }
        1 -> {
          // An empty array gives an empty list, which passes this check; only an explicit JSON
          // null throws here.
          nudges = nudgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nudges",
              "nudges", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their full values, such as an unrecognised
          // nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"nudgeId":"n","nudges":[]} yields NudgeOfferSearchResponse("n", emptyList()).
    // Without nudges, missingProperty throws after endObject.
    return NudgeOfferSearchResponse(
        nudgeId = nudgeId ?: throw Util.missingProperty("nudgeId", "nudgeId", reader),
        nudges = nudges ?: throw Util.missingProperty("nudges", "nudges", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NudgeOfferSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nudgeId")
    stringAdapter.toJson(writer, value_.nudgeId)
    writer.name("nudges")
    nudgesAdapter.toJson(writer, value_.nudges)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the appended text.
   */
  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(NudgeOfferSearchResponse)")
  }
}
