/*
 * Converts RalraNorCouponPrice to and from JSON using snake_case keys, with discountedPrice stored
 * under price. fromJson reads keys in any order, collects them into nullable locals and checks the
 * required ones after endObject. toJson writes six keys in a fixed order. Each error names both
 * the Kotlin property and the JSON key, for example discountedPrice and price.
 */
package com.lanlevan.lanlevan.ralranor.models.searchprices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps RalraNorCouponPrice to the snake_case JSON keys; unlike the entity adapter there is no
 * isSaved field.
 */
class RalraNorCouponPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalraNorCouponPrice>() {
  /**
   * Index order must match the when branches: index 2 is price, which feeds discountedPrice, and
   * index 5 is savings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_key", "pharmacy",
      "price", "retail_price", "pharmacy_logo_url", "savings")

  private val couponKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "couponKey")

  private val discountedPriceAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "discountedPrice")

  /**
   * Boxed Double, so retail_price may be null or absent.
   */
  private val retailPriceAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "retailPrice")

  private val savingsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "savings")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): RalraNorCouponPrice {
    // These locals stay null until their key is read; unrecognised keys never touch them.
    var couponKey: String? = null
    var pharmacy: String? = null
    var discountedPrice: Double? = null
    var retailPrice: Double? = null
    var pharmacyLogoUrl: String? = null
    var savings: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> couponKey = couponKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponKey",
            "coupon_key", reader)
        1 -> pharmacy = couponKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacy",
            "pharmacy", reader)
        // A null price fails here, during reading, while an absent price fails later in the
        // missingProperty check.
        2 -> discountedPrice = discountedPriceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("discountedPrice", "price", reader)
        3 -> retailPrice = retailPriceAdapter.fromJson(reader)
        4 -> pharmacyLogoUrl = couponKeyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pharmacyLogoUrl", "pharmacy_logo_url", reader)
        // Like retail_price, savings has no null check and may stay null.
        5 -> savings = savingsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"coupon_key":"c","pharmacy":"p","price":4.2,"pharmacy_logo_url":"u"} yields
    // discountedPrice 4.2 with retailPrice and savings null; an isSaved key would be skipped as
    // unknown.
    return RalraNorCouponPrice(
        couponKey = couponKey ?: throw Util.missingProperty("couponKey", "coupon_key",
            reader),
        pharmacy = pharmacy ?: throw Util.missingProperty("pharmacy", "pharmacy", reader),
        discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice", "price",
            reader),
        retailPrice = retailPrice,
        pharmacyLogoUrl = pharmacyLogoUrl ?: throw Util.missingProperty("pharmacyLogoUrl",
            "pharmacy_logo_url", reader),
        savings = savings
    )
  }

  override fun toJson(writer: JsonWriter, value: RalraNorCouponPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_key")
    couponKeyAdapter.toJson(writer, value.couponKey)
    writer.name("pharmacy")
    couponKeyAdapter.toJson(writer, value.pharmacy)
    // The JSON key price carries discountedPrice, matching the read side, so the output parses
    // back with this adapter.
    writer.name("price")
    discountedPriceAdapter.toJson(writer, value.discountedPrice)
    writer.name("retail_price")
    retailPriceAdapter.toJson(writer, value.retailPrice)
    writer.name("pharmacy_logo_url")
    couponKeyAdapter.toJson(writer, value.pharmacyLogoUrl)
    writer.name("savings")
    savingsAdapter.toJson(writer, value.savings)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RalraNorCouponPrice").append(')') }
}
