/*
 * Reads and writes ClubsTabOfferInfoData as a JSON object with "offer", "deeplink" and "index",
 * and all three are required and non-null. fromJson fills nullable locals as names arrive in any
 * order, skips unknown names and their values, and builds the object after the closing brace.
 * toJson writes the three names in a fixed order. The nested offer is handled by whatever adapter
 * Moshi provides for Offer.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import com.lanlevan.lanlevan.models.Offer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClubsTabOfferInfoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClubsTabOfferInfoData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offer", "deeplink", "index")

  private val offerAdapter: JsonAdapter<Offer> = moshi.adapter(Offer::class.java,
      emptySet(), "offer")

  private val deeplinkAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "deeplink")

  /**
   * This is a primitive int adapter, and a JSON null read through it comes back as null for the
   * check below.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")

  override fun fromJson(reader: JsonReader): ClubsTabOfferInfoData {
    var offer: Offer? = null
    var deeplink: String? = null
    var index: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          offer = offerAdapter.fromJson(reader)
          // An explicit null is rejected at once, and the error names both the property and the
          // JSON name.
          if (offer == null) {
            throw Util.unexpectedNull("offer", "offer", reader)
          }
        }
        1 -> {
          deeplink = deeplinkAdapter.fromJson(reader)
          if (deeplink == null) {
            throw Util.unexpectedNull("deeplink", "deeplink", reader)
          }
        }
        2 -> {
          index = intAdapter.fromJson(reader)
          if (index == null) {
            throw Util.unexpectedNull("index", "index", reader)
          }
        }
      }
    }
    reader.endObject()
    // For example, {"offer":{…},"deeplink":"x"} reaches this point with index still null, so
    // missingProperty("index") is thrown and no object is built.
    var result = ClubsTabOfferInfoData(
      offer ?: throw Util.missingProperty("offer", "offer", reader),
      deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
      index ?: throw Util.missingProperty("index", "index", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: ClubsTabOfferInfoData?) {
    // A null value is refused, so callers must wrap this adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer")
    this.offerAdapter.toJson(writer, value.offer)
    writer.name("deeplink")
    this.deeplinkAdapter.toJson(writer, value.deeplink)
    writer.name("index")
    // The Int is read once and passed to the int adapter.
    val indexs = value.index
    this.intAdapter.toJson(writer, indexs)
    writer.endObject()
  }

  public override fun toString(): String  = "GeneratedJsonAdapter(ClubsTabOfferInfoData)"

}
