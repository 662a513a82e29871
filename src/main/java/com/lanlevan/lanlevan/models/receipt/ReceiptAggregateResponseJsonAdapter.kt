/*
 * Converts ReceiptAggregateResponse to and from JSON. Reading puts keys, in any order, into
 * nullable locals and builds the response after the object closes. Only noReceipts is mandatory:
 * it fails on an explicit null or an absent key, while the other four fields accept null and are
 * null when missing. Nested totals and the per-bucket map go to adapters obtained from Moshi.
 * Writing emits all five keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReceiptAggregateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiptAggregateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("noReceipts", "retailerName",
      "retailerType", "totals", "totalsByBucket")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "noReceipts")

  /**
   * One adapter for a map of String to boxed Float serves both retailerName and retailerType,
   * since the two fields share a type; the boxed class is used because map values are objects.
   */
  private val mapAdapter: JsonAdapter<Map<String, Float>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Float::class.javaObjectType), emptySet(), "retailerName")

  private val totalsAdapter: JsonAdapter<ReceiptAggregateResponseTotals?> =
      moshi.adapter(ReceiptAggregateResponseTotals::class.java, emptySet(), "totals")

  private val totalsByBucketAdapter: JsonAdapter<Map<String, ReceiptAggregateResponseTotals>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, ReceiptAggregateResponseTotals::class.java), emptySet(), "totalsByBucket")

  override fun fromJson(reader: JsonReader): ReceiptAggregateResponse {
    reader.beginObject()
    var noReceipts: Boolean? = null
    var retailerName: Map<String, Float>? = null
    var retailerType: Map<String, Float>? = null
    var totals: ReceiptAggregateResponseTotals? = null
    var totalsByBucket: Map<String, ReceiptAggregateResponseTotals>? = null
    while (reader.hasNext()) {
      // These indexes follow the order of names in options, so reordering that list means
      // renumbering these branches.
      when (reader.selectName(options)) {
        0 -> noReceipts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noReceipts", "noReceipts", reader)
        // There is no null check here, so a JSON null leaves the field null, the same as leaving
        // the key out.
        1 -> retailerName = mapAdapter.fromJson(reader)
        2 -> retailerType = mapAdapter.fromJson(reader)
        3 -> totals = totalsAdapter.fromJson(reader)
        4 -> totalsByBucket = totalsByBucketAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"noReceipts": true} on its own yields noReceipts true and the other four fields
    // null.
    return ReceiptAggregateResponse(
        noReceipts = noReceipts ?: throw Util.missingProperty("noReceipts", "noReceipts", reader),
        retailerName = retailerName,
        retailerType = retailerType,
        totals = totals,
        totalsByBucket = totalsByBucket
    )
  }

  override fun toJson(writer: JsonWriter, value: ReceiptAggregateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noReceipts")
    booleanAdapter.toJson(writer, value.noReceipts)
    writer.name("retailerName")
    mapAdapter.toJson(writer, value.retailerName)
    writer.name("retailerType")
    mapAdapter.toJson(writer, value.retailerType)
    writer.name("totals")
    totalsAdapter.toJson(writer, value.totals)
    writer.name("totalsByBucket")
    totalsByBucketAdapter.toJson(writer, value.totalsByBucket)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReceiptAggregateResponse)"
}
