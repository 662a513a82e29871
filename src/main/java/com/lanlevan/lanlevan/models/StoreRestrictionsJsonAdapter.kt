/*
 * Converts StoreRestrictions to and from a JSON object with Moshi: storeCount and retailerOffer
 * are required and retailers is optional. The constructor fetches one delegate adapter per field
 * from the supplied Moshi instance. fromJson matches each name against the options table, stores
 * the value in a local variable, and builds the model only after the object is closed. toJson
 * writes the three names in a fixed order.
 */
package com.lanlevan.lanlevan.models

import com.lanlevan.lanlevan.offers.models.OfferRetailer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class StoreRestrictionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreRestrictions>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the 0, 1 and
   * 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeCount",
      "retailerOffer", "retailers")

  private val storeCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "storeCount")

  private val retailerOfferAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "retailerOffer")

  private val retailersAdapter: JsonAdapter<List<OfferRetailer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferRetailer::class.java),
      emptySet(), "retailers")

  public override fun fromJson(reader: JsonReader): StoreRestrictions {
    var storeCount: Int? = null
    var retailerOffer: Boolean? = null
    var retailers: List<OfferRetailer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1, and both the unknown key and its value are skipped so that
      // extra fields don't fail parsing.
      when (reader.selectName(options)) {
        // An explicit JSON null for storeCount throws here at once, while an absent key fails only
        // after the loop, through missingProperty.
        0 -> storeCount = storeCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCount",
            "storeCount", reader)
        1 -> retailerOffer = retailerOfferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailerOffer",
            "retailerOffer", reader)
        // A null value and a missing key both leave retailers null.
        2 -> retailers = retailersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins because each branch overwrites the local.
    return StoreRestrictions(
        storeCount = storeCount ?: throw Util.missingProperty("storeCount", "storeCount", reader),
        retailerOffer = retailerOffer ?: throw Util.missingProperty("retailerOffer",
            "retailerOffer", reader),
        retailers = retailers
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreRestrictions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeCount")
    storeCountAdapter.toJson(writer, value.storeCount)
    writer.name("retailerOffer")
    retailerOfferAdapter.toJson(writer, value.retailerOffer)
    writer.name("retailers")
    // The delegate writes null retailers as a JSON null, which the writer drops together with the
    // name unless it serializes nulls.
    retailersAdapter.toJson(writer, value.retailers)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StoreRestrictions").append(')') }
}
