/*
 * Converts RalraNorCouponPriceEntity to and from a JSON object keyed by its property names.
 * fromJson walks the object once and uses the options table index to pick a branch. It gathers
 * values into nullable locals and builds the entity only after endObject, so missing required keys
 * are reported at the end. toJson writes the same seven keys in a fixed order. The delegate
 * adapters are obtained from Moshi once, at construction.
 */
package com.lanlevan.lanlevan.ralranor.models.searchprices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that maps RalraNorCouponPriceEntity to and from a JSON object whose keys are the
 * Kotlin property names.
 */
class RalraNorCouponPriceEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalraNorCouponPriceEntity>() {
  /**
   * Positions must match the when branches in fromJson: index 0 is couponKey and 6 is isSaved, so
   * reordering this list without renumbering the branches puts values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponKey",
      "pharmacy", "discountedPrice", "retailPrice", "pharmacyLogoUrl", "savings", "isSaved")

  private val couponKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "couponKey")

  private val discountedPriceAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "discountedPrice")

  /**
   * Boxed Double, so a JSON null is accepted and retailPrice can stay null.
   */
  private val retailPriceAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "retailPrice")

  private val savingsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "savings")

  private val isSavedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSaved")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): RalraNorCouponPriceEntity {
    // A local that is still null after the loop means its key never appeared; required fields then
    // fail in the constructor call below.
    var couponKey: String? = null
    var pharmacy: String? = null
    var discountedPrice: Double? = null
    var retailPrice: Double? = null
    var pharmacyLogoUrl: String? = null
    var savings: String? = null
    var isSaved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. This String adapter is also reused for
        // pharmacy and pharmacyLogoUrl.
        0 -> couponKey = couponKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponKey",
            "couponKey", reader)
        1 -> pharmacy = couponKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pharmacy",
            "pharmacy", reader)
        2 -> discountedPrice = discountedPriceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("discountedPrice", "discountedPrice", reader)
        // Optional: an absent or null value leaves retailPrice null, and savings behaves the same
        // way.
        3 -> retailPrice = retailPriceAdapter.fromJson(reader)
        4 -> pharmacyLogoUrl = couponKeyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pharmacyLogoUrl", "pharmacyLogoUrl", reader)
        5 -> savings = savingsAdapter.fromJson(reader)
        6 -> isSaved = isSavedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved",
            "isSaved", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, nested object or array included, so the reader lands on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example:
    // {"couponKey":"a","pharmacy":"p","discountedPrice":9.5,"pharmacyLogoUrl":"u","isSaved":false,"x":1}
    // gives retailPrice and savings null and ignores x; without isSaved, the last check throws.
    return RalraNorCouponPriceEntity(
        couponKey = couponKey ?: throw Util.missingProperty("couponKey", "couponKey", reader),
        pharmacy = pharmacy ?: throw Util.missingProperty("pharmacy", "pharmacy", reader),
        discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice",
            "discountedPrice", reader),
        retailPrice = retailPrice,
        pharmacyLogoUrl = pharmacyLogoUrl ?: throw Util.missingProperty("pharmacyLogoUrl",
            "pharmacyLogoUrl", reader),
        savings = savings,
        isSaved = isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RalraNorCouponPriceEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponKey")
    couponKeyAdapter.toJson(writer, value.couponKey)
    writer.name("pharmacy")
    couponKeyAdapter.toJson(writer, value.pharmacy)
    writer.name("discountedPrice")
    discountedPriceAdapter.toJson(writer, value.discountedPrice)
    writer.name("retailPrice")
    // A null retailPrice or savings is written or dropped according to the writer's serializeNulls
    // setting.
    retailPriceAdapter.toJson(writer, value.retailPrice)
    writer.name("pharmacyLogoUrl")
    couponKeyAdapter.toJson(writer, value.pharmacyLogoUrl)
    writer.name("savings")
    savingsAdapter.toJson(writer, value.savings)
    writer.name("isSaved")
    isSavedAdapter.toJson(writer, value.isSaved)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RalraNorCouponPriceEntity").append(')') }
}
