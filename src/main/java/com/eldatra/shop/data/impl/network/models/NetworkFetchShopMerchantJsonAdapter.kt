/*
 * Converts a merchant JSON object to and from NetworkFetchShopMerchant by key name. The
 * constructor looks up one delegate adapter per value type from the Moshi instance, and every call
 * reuses them, so an instance keeps no per-call state. fromJson matches each key against options,
 * hands the value to the matching delegate and holds it in a local; only after the object closes
 * does it check required values and build the model. toJson walks the same fourteen properties in
 * a fixed order through the same delegates.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkFetchShopMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkFetchShopMerchant>() {
  /**
   * Key order fixes the index that selectName returns, and the when branches in fromJson rely on
   * it: id is 0 and directToMerchant is 13, so inserting or reordering a key means renumbering
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "merchantUrl",
      "iconUrl", "backgroundUrl", "finalizationWindowDisplayText", "pointsPerDollarDisplayText",
      "strikethroughDisplayText", "ratePercent", "ctaText", "stickers", "navigationBarDisplayText",
      "termsAndConditions", "directToMerchant")

  /**
   * Serves every required string key, not only id; the name passed last is used only in lookup
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Uses the same String lookup as stringAdapter but is typed nullable, so backgroundUrl,
   * strikethroughDisplayText and ctaText can hold a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundUrl")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "ratePercent")

  private val stickersAdapter: JsonAdapter<List<NetworkShopMerchantSticker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkShopMerchantSticker::class.java), emptySet(), "stickers")

  private val termsAdapter: JsonAdapter<NetworkFetchShopMerchantTerms> =
      moshi.adapter(NetworkFetchShopMerchantTerms::class.java, emptySet(), "termsAndConditions")

  /**
   * Uses the boxed Boolean type so that directToMerchant can be read as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "directToMerchant")

  /**
   * A required key whose value is JSON null fails at once with unexpectedNull, while a required
   * key that never appears fails after endObject with missingProperty. If a key repeats, the later
   * value replaces the earlier one. For example, {"id":null} fails inside the loop on id, while {}
   * reads through and then fails on id in the constructor call.
   */
  override fun fromJson(reader: JsonReader): NetworkFetchShopMerchant {
    var id: String? = null
    var name: String? = null
    var merchantUrl: String? = null
    var iconUrl: String? = null
    var backgroundUrl: String? = null
    var finalizationWindowDisplayText: String? = null
    var pointsPerDollarDisplayText: String? = null
    var strikethroughDisplayText: String? = null
    var ratePercent: Float? = null
    var ctaText: String? = null
    var stickers: List<NetworkShopMerchantSticker>? = null
    var navigationBarDisplayText: String? = null
    var termsAndConditions: NetworkFetchShopMerchantTerms? = null
    var directToMerchant: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> merchantUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchantUrl", "merchantUrl", reader)
        3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "iconUrl", reader)
        4 -> backgroundUrl = nullableStringAdapter.fromJson(reader)
        5 -> finalizationWindowDisplayText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("finalizationWindowDisplayText",
            "finalizationWindowDisplayText", reader)
        6 -> pointsPerDollarDisplayText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pointsPerDollarDisplayText", "pointsPerDollarDisplayText",
            reader)
        7 -> strikethroughDisplayText = nullableStringAdapter.fromJson(reader)
        8 -> ratePercent = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratePercent",
            "ratePercent", reader)
        9 -> ctaText = nullableStringAdapter.fromJson(reader)
        // There is no null check here, so stickers stays null when the key is JSON null or absent,
        // as with the other nullable keys.
        10 -> stickers = stickersAdapter.fromJson(reader)
        11 -> navigationBarDisplayText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("navigationBarDisplayText", "navigationBarDisplayText",
            reader)
        12 -> termsAndConditions = termsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("termsAndConditions", "termsAndConditions", reader)
        13 -> directToMerchant = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so when several are missing the exception
    // names id first; the nullable values pass through as read.
    return NetworkFetchShopMerchant(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        merchantUrl = merchantUrl ?: throw Util.missingProperty("merchantUrl", "merchantUrl",
            reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        backgroundUrl = backgroundUrl,
        finalizationWindowDisplayText = finalizationWindowDisplayText ?:
            throw Util.missingProperty("finalizationWindowDisplayText",
            "finalizationWindowDisplayText", reader),
        pointsPerDollarDisplayText = pointsPerDollarDisplayText ?:
            throw Util.missingProperty("pointsPerDollarDisplayText", "pointsPerDollarDisplayText",
            reader),
        strikethroughDisplayText = strikethroughDisplayText,
        ratePercent = ratePercent ?: throw Util.missingProperty("ratePercent", "ratePercent",
            reader),
        ctaText = ctaText,
        stickers = stickers,
        navigationBarDisplayText = navigationBarDisplayText ?:
            throw Util.missingProperty("navigationBarDisplayText", "navigationBarDisplayText",
            reader),
        termsAndConditions = termsAndConditions ?:
            throw Util.missingProperty("termsAndConditions", "termsAndConditions", reader),
        directToMerchant = directToMerchant
    )
  }

  /**
   * Writes all fourteen keys in options order, nullable ones included; whether a null value
   * appears in the output is left to the writer's null setting. A null model is rejected with
   * NullPointerException.
   */
  override fun toJson(writer: JsonWriter, kNetworkFetchShopMerchant: NetworkFetchShopMerchant?) {
    if (kNetworkFetchShopMerchant == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, kNetworkFetchShopMerchant.id)
    writer.name("name")
    stringAdapter.toJson(writer, kNetworkFetchShopMerchant.name)
    writer.name("merchantUrl")
    stringAdapter.toJson(writer, kNetworkFetchShopMerchant.merchantUrl)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, kNetworkFetchShopMerchant.iconUrl)
    writer.name("backgroundUrl")
    nullableStringAdapter.toJson(writer, kNetworkFetchShopMerchant.backgroundUrl)
    writer.name("finalizationWindowDisplayText")
    stringAdapter.toJson(writer, kNetworkFetchShopMerchant.finalizationWindowDisplayText)
    writer.name("pointsPerDollarDisplayText")
    stringAdapter.toJson(writer, kNetworkFetchShopMerchant.pointsPerDollarDisplayText)
    writer.name("strikethroughDisplayText")
    nullableStringAdapter.toJson(writer, kNetworkFetchShopMerchant.strikethroughDisplayText)
    writer.name("ratePercent")
    floatAdapter.toJson(writer, kNetworkFetchShopMerchant.ratePercent)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, kNetworkFetchShopMerchant.ctaText)
    writer.name("stickers")
    stickersAdapter.toJson(writer, kNetworkFetchShopMerchant.stickers)
    writer.name("navigationBarDisplayText")
    stringAdapter.toJson(writer, kNetworkFetchShopMerchant.navigationBarDisplayText)
    writer.name("termsAndConditions")
    termsAdapter.toJson(writer, kNetworkFetchShopMerchant.termsAndConditions)
    writer.name("directToMerchant")
    booleanAdapter.toJson(writer, kNetworkFetchShopMerchant.directToMerchant)
    writer.endObject()
  }

  /**
   * The capacity of 46 is the exact result length: 21 prefix characters, 24 for the model name and
   * 1 closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkFetchShopMerchant").append(')') }
}
