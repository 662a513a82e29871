/*
 * Converts LoyaltyReceiptItem to and from a JSON object using one Moshi adapter per value type,
 * all built once in the constructor. fromJson walks the object's names and matches each against
 * the options table. It hands each matched value to its adapter and skips anything unrecognised.
 * No name is required, so {} yields an item with every property null.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [LoyaltyReceiptItem].
 */
class LoyaltyReceiptItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyReceiptItem>() {

  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("barcode",
      "description", "finalPrice", "imageUrl", "itemPrice", "quantityPurchased")

  /**
   * stringAdapter is shared by barcode, description and imageUrl.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "barcode")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "finalPrice")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "itemPrice")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "quantityPurchased")

  override fun fromJson(reader: JsonReader): LoyaltyReceiptItem {
    var barcode: String? = null
    var description: String? = null
    var finalPrice: Double? = null
    var imageUrl: String? = null
    var itemPrice: Float? = null
    var quantityPurchased: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> barcode = stringAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> finalPrice = doubleAdapter.fromJson(reader)
        3 -> imageUrl = stringAdapter.fromJson(reader)
        4 -> itemPrice = floatAdapter.fromJson(reader)
        5 -> quantityPurchased = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, hence skipName first; skipValue then
          // discards the whole value, nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyReceiptItem(
        barcode = barcode,
        description = description,
        finalPrice = finalPrice,
        imageUrl = imageUrl,
        itemPrice = itemPrice,
        quantityPurchased = quantityPurchased
    )
  }

  /**
   * A null item is refused, so callers needing null output must wrap with nullSafe(). Null
   * properties are still handed to their adapters.
   */
  override fun toJson(writer: JsonWriter, value: LoyaltyReceiptItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barcode")
    stringAdapter.toJson(writer, value.barcode)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("finalPrice")
    doubleAdapter.toJson(writer, value.finalPrice)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("itemPrice")
    floatAdapter.toJson(writer, value.itemPrice)
    writer.name("quantityPurchased")
    intAdapter.toJson(writer, value.quantityPurchased)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("LoyaltyReceiptItem").append(')')
  }
}
