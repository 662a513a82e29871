/*
 * Converts between a JSON object and NetworkAnalytics.ShopMerchantSpecific, where type and
 * pageType are required and merchantId and strikethroughPoints are optional. fromJson reads every
 * key into a nullable local, skips unknown keys, and checks the required ones only after endObject
 * before building the object. toJson writes all four keys in a fixed order, including the optional
 * ones.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [NetworkAnalytics.ShopMerchantSpecific].
 */
internal class NetworkAnalytics_ShopMerchantSpecificJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkAnalytics.ShopMerchantSpecific>() {
  /**
   * Indices 0 to 3 returned by selectName follow this order, and the when branches in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("type",
          "pageType",
          "merchantId",
          "strikethroughPoints")

  /**
   * Shared by type and pageType; when it reads a JSON null it returns null, and fromJson turns
   * that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Same String type as stringAdapter, but typed nullable, so a JSON null is kept as null instead
   * of failing.
   */
  private val merchantIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantId")

  /**
   * Uses the boxed Boolean class so that a null can be read and written; an absent or null value
   * leaves strikethroughPoints null.
   */
  private val strikethroughPointsAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "strikethroughPoints")

  override fun fromJson(reader: JsonReader): NetworkAnalytics.ShopMerchantSpecific {
    var type: String? = null
    var pageType: String? = null
    var merchantId: String? = null
    var strikethroughPoints: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> pageType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageType", "pageType", reader)
        // No null check here: a missing or null merchantId simply stays null in the result.
        2 -> merchantId = merchantIdAdapter.fromJson(reader)
        3 -> strikethroughPoints = strikethroughPointsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only type and pageType can throw at this point; the optional fields are passed on as read.
    return NetworkAnalytics.ShopMerchantSpecific(
        strikethroughPoints = strikethroughPoints,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
        merchantId = merchantId
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkAnalytics.ShopMerchantSpecific?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("pageType")
    stringAdapter.toJson(writer, value_.pageType)
    writer.name("merchantId")
    // With a null merchantId the adapter writes a JSON null, which a default Moshi writer drops
    // along with the key unless it is set to serialize nulls.
    merchantIdAdapter.toJson(writer, value_.merchantId)
    writer.name("strikethroughPoints")
    strikethroughPointsAdapter.toJson(writer, value_.strikethroughPoints)
    writer.endObject()
  }

  /**
   * The capacity of 59 is 21 characters of the prefix, 37 of the type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("NetworkAnalytics.ShopMerchantSpecific").append(')') }
}
