/*
 * Converts LorriTecItem to and from a JSON object whose keys match the property names, except
 * "object" for objectId and "content" for lorriTecItemContent. fromJson reads key by key into
 * nullable locals and skips unknown keys. Only after the closing brace does it check that every
 * required field was seen. toJson writes all ten keys in a fixed order, handing each value to an
 * adapter obtained from the Moshi instance at construction.
 */
package com.lanlevan.lanlevan.models.lorritec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class LorriTecItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorriTecItem>() {
  /**
   * The index order here drives the when branches in fromJson; "object" and "content" are the JSON
   * names for objectId and lorriTecItemContent.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityId", "occurredOn",
      "activityType", "rank", "imageUrls", "subject", "object", "content", "navigationHint",
      "metadata")

  /**
   * One adapter serves all five String properties; the trailing name only labels this lookup in
   * Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityId")

  private val occurredOnAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "occurredOn")

  /**
   * This is the primitive int adapter, so rank must be a JSON integer that fits in Int; a value
   * such as 3.5 is rejected by the reader.
   */
  private val rankAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rank")

  /**
   * Built from a parameterized type, since List::class alone would lose the String element type.
   */
  private val imageUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "imageUrls")

  /**
   * Nested content goes through the adapter Moshi resolves for LorriTecItemContent, so a missing
   * title inside it fails the whole item.
   */
  private val lorriTecItemContentAdapter: JsonAdapter<LorriTecItemContent> =
      moshi.adapter(LorriTecItemContent::class.java, emptySet(), "lorriTecItemContent")


  private val metadataAdapter: JsonAdapter<LorriTecMetaData?> =
      moshi.adapter(LorriTecMetaData::class.java, emptySet(), "metadata")

  /**
   * Capacity 35 is 21 for "GeneratedJsonAdapter(", 13 for "LorriTecItem" and 1 for ')'.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LorriTecItem").append(')') }

  /**
   * For input such as {"activityId":"a1", "object":"o9", "extra":5, ...}, "object" selects index 6
   * and sets objectId to "o9". "extra" selects -1 and is skipped. If "rank" never appears, the
   * loop still finishes, and the rank check after endObject throws.
   */
  override fun fromJson(reader: JsonReader): LorriTecItem {
    var activityId: String? = null
    var occurredOn: DateTime? = null
    var activityType: String? = null
    var rank: Int? = null
    var imageUrls: List<String>? = null
    var subject: String? = null
    var objectId: String? = null
    var content: LorriTecItemContent? = null
    var navigationHint: String? = null
    var metadata: LorriTecMetaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId",
            "activityId", reader)
        1 -> occurredOn = occurredOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredOn",
            "occurredOn", reader)
        2 -> activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType",
            "activityType", reader)
        3 -> rank = rankAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
        4 -> imageUrls = imageUrlsAdapter.fromJson(reader)
        5 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)
        // Passes both the Kotlin name and the JSON name, so the error names objectId as well as
        // the key "object".
        6 -> objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
            "object", reader)
        7 -> content = lorriTecItemContentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lorriTecItemContent", "content", reader)
        8 -> navigationHint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("navigationHint",
            "navigationHint", reader)
        // Like imageUrls, an absent or JSON-null metadata simply stays null without error.
        9 -> metadata = metadataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run only here, after the whole object is read. Arguments are evaluated in
    // order, so an object missing several fields reports the first one in this list, starting with
    // activityId.
    return LorriTecItem(
        activityId = activityId ?: throw Util.missingProperty("activityId", "activityId", reader),
        occurredOn = occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
        activityType = activityType ?: throw Util.missingProperty("activityType", "activityType",
            reader),
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        imageUrls = imageUrls,
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        objectId = objectId ?: throw Util.missingProperty("objectId", "object", reader),
        lorriTecItemContent = content ?: throw Util.missingProperty("lorriTecItemContent", "content", reader),
        navigationHint = navigationHint ?: throw Util.missingProperty("navigationHint",
            "navigationHint", reader),
        metadata = metadata
    )
  }

  override fun toJson(writer: JsonWriter, value_: LorriTecItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityId")
    stringAdapter.toJson(writer, value_.activityId)
    writer.name("occurredOn")
    occurredOnAdapter.toJson(writer, value_.occurredOn)
    writer.name("activityType")
    stringAdapter.toJson(writer, value_.activityType)
    writer.name("rank")
    rankAdapter.toJson(writer, value_.rank)
    writer.name("imageUrls")
    imageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    // The key must stay "object" to match options index 6, or output written here would not read
    // back into objectId.
    writer.name("object")
    stringAdapter.toJson(writer, value_.objectId)
    writer.name("content")
    lorriTecItemContentAdapter.toJson(writer, value_.lorriTecItemContent)
    writer.name("navigationHint")
    stringAdapter.toJson(writer, value_.navigationHint)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
