/*
 * Reads and writes RewardProductResponse as a JSON object through Moshi's streaming API. fromJson
 * walks the object's keys, maps each through the options table to a numbered branch, decodes the
 * value with one of three adapters chosen by type, and builds the response. toJson emits all
 * fourteen keys in table order through the same adapters.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RewardProductResponse>() {
  /**
   * Positions here are the numbers in fromJson's when: "targetPrice" sits at index 6, so branch 6
   * decodes it with doubleAdapter. Inserting a name shifts every later index, and those branches
   * must shift with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
          "barcode",
          "partner",
          "partnerId",
          "payerId",
          "rewardGroup",
          "targetPrice",
          "competitiveProductIndicator",
          "imageUrl",
          "size",
          "measure",
          "brand",
          "name",
          "description"
  )

  /**
   * One String adapter serves all twelve text fields; only targetPrice and
   * competitiveProductIndicator need their own.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType requests boxed java.lang.Double rather than primitive double, to fit the
   * nullable Double? field; booleanAdapter below does the same for Boolean.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "targetPrice")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "competitiveProductIndicator")

  override fun fromJson(reader: JsonReader): RewardProductResponse {
    // Each starts null, so a key missing from the JSON leaves its field null, and a key seen twice
    // keeps the later value.
    var id: String? = null
    var barcode: String? = null
    var partner: String? = null
    var partnerId: String? = null
    var payerId: String? = null
    var rewardGroup: String? = null
    var targetPrice: Double? = null
    var competitiveProductIndicator: Boolean? = null
    var imageUrl: String? = null
    var size: String? = null
    var measure: String? = null
    var brand: String? = null
    var name: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> barcode = stringAdapter.fromJson(reader)
        2 -> partner = stringAdapter.fromJson(reader)
        3 -> partnerId = stringAdapter.fromJson(reader)
        4 -> payerId = stringAdapter.fromJson(reader)
        5 -> rewardGroup = stringAdapter.fromJson(reader)
        6 -> targetPrice = doubleAdapter.fromJson(reader)
        7 -> competitiveProductIndicator = booleanAdapter.fromJson(reader)
        8 -> imageUrl = stringAdapter.fromJson(reader)
        9 -> size = stringAdapter.fromJson(reader)
        10 -> measure = stringAdapter.fromJson(reader)
        11 -> brand = stringAdapter.fromJson(reader)
        12 -> name = stringAdapter.fromJson(reader)
        13 -> description = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 selectName consumes nothing, so the unknown name and then its entire value must
          // be skipped before hasNext can look at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardProductResponse(
        id = id,
      barcode = barcode,
      partner = partner,
      partnerId = partnerId,
      payerId = payerId,
      rewardGroup = rewardGroup,
      targetPrice = targetPrice,
      competitiveProductIndicator = competitiveProductIndicator,
      imageUrl = imageUrl,
      size = size,
        measure = measure,
      brand = brand,
      name = name,
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardProductResponse?) {
    // A null response throws instead of being written; wrapping with nullSafe is how a caller
    // emits JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written whatever its value, in the same order as the options table, so output
    // key order is fixed.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
      writer.name("barcode")
    stringAdapter.toJson(writer, value_.barcode)
    writer.name("partner")
    stringAdapter.toJson(writer, value_.partner)
    writer.name("partnerId")
    stringAdapter.toJson(writer, value_.partnerId)
    writer.name("payerId")
    stringAdapter.toJson(writer, value_.payerId)
    writer.name("rewardGroup")
    stringAdapter.toJson(writer, value_.rewardGroup)
    writer.name("targetPrice")
    doubleAdapter.toJson(writer, value_.targetPrice)
    writer.name("competitiveProductIndicator")
    booleanAdapter.toJson(writer, value_.competitiveProductIndicator)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("measure")
    stringAdapter.toJson(writer, value_.measure)
      writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String {
    // 43 is the exact result length: 21 for "GeneratedJsonAdapter(", 21 for
    // "RewardProductResponse" and 1 for the parenthesis.
    return buildString(43) {
      append("GeneratedJsonAdapter(").append("RewardProductResponse").append(')')
    }
  }
}
