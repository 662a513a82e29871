/*
 * Converts a Nudge to and from a JSON object with the keys itemId, brandId, logoUrl and offers.
 * fromJson reads the object once. It sends each key, by its index in options, to one of three
 * delegate adapters and keeps the values in local nullable variables. The required fields are
 * checked only after the object closes. toJson writes the same four keys in a fixed order through
 * the same delegates, and offers uses the adapter Moshi resolves for List<NudgeOffer>.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** A [JsonAdapter] for [Nudge]. */
public class NudgeJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<Nudge>() {
  /**
   * The order of keys here sets the indices selectName returns: itemId 0, brandId 1, logoUrl 2,
   * offers 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemId", "brandId", "logoUrl",
      "offers")

  /**
   * This non-null String adapter also reads and writes brandId; the name argument labels Moshi's
   * error messages.
   */
  private val itemIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "itemId")

  private val logoUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "logoUrl")

  private val offersAdapter: JsonAdapter<List<NudgeOffer>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, NudgeOffer::class.java),
      setOf(), "offers")

  public override fun fromJson(reader: JsonReader): Nudge {
    var itemId: String? = null
    var brandId: String? = null
    var logoUrl: String? = null
    var offers: List<NudgeOffer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws unexpectedNull at once, while an absent key is caught later by
          // missingProperty.
          itemId = itemIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
              reader)
        }
        1 -> {
          brandId = itemIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brandId",
              reader)
        }
        // logoUrl is nullable, so a JSON null or a missing key both leave it null.
        2 -> logoUrl = logoUrlAdapter.fromJson(reader)
        3 -> {
          offers = offersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers", "offers",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is needed because selectName leaves an unmatched name unread; skipValue then
          // drops the whole value, including nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"itemId":"a","brandId":"b","offers":[]} yields Nudge("a", "b", null, []), and
    // leaving out brandId throws missingProperty. A repeated key keeps its last value.
    return Nudge(
        itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
        brandId = brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
        logoUrl = logoUrl,
        offers = offers ?: throw Util.missingProperty("offers", "offers", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Nudge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemId")
    itemIdAdapter.toJson(writer, value_.itemId)
    writer.name("brandId")
    itemIdAdapter.toJson(writer, value_.brandId)
    writer.name("logoUrl")
    // A null logoUrl goes through the writer's null handling, so whether the key appears depends
    // on its serializeNulls setting.
    logoUrlAdapter.toJson(writer, value_.logoUrl)
    writer.name("offers")
    offersAdapter.toJson(writer, value_.offers)
    writer.endObject()
  }

  /**
   * 27 is the exact length of the text appended, so the builder never grows.
   */
  public override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(Nudge)")
  }
}
