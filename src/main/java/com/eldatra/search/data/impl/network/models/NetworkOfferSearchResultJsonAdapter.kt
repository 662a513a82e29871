/*
 * Maps a JSON object to NetworkOfferSearchResult and back using Moshi. Each property gets its own
 * delegate adapter, requested once from Moshi when this adapter is built. fromJson dispatches keys
 * by their index in options and collects the values in local nullable variables. It builds the
 * object only after the closing brace, and throws if type, deepLink or result is absent. toJson
 * writes the five keys in the order options lists them, and the Kotlin property resultDetail
 * travels under the JSON key result.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import searchresult.SearchResultType

/**
 * ```
 * // A [JsonAdapter] for [NetworkOfferSearchResult].
 * ```
 */
public class NetworkOfferSearchResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkOfferSearchResult>() {
  /**
   * The index order here (type 0, additionalBottomPadding 1, score 2, deepLink 3, result 4) must
   * match the when branches in fromJson. The fifth entry is the JSON key result, not the property
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "additionalBottomPadding",
      "score", "deepLink", "result")

  private val typeAdapter: JsonAdapter<SearchResultType> =
      moshi.adapter(SearchResultType::class.java, emptySet(), "type")

  private val additionalBottomPaddingAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "additionalBottomPadding")

  /**
   * Boxed Float, so a missing or null score stays null rather than failing.
   */
  private val scoreAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "score")

  private val deepLinkAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "deepLink")

  private val resultDetailAdapter: JsonAdapter<NetworkOfferResultDetail> =
      moshi.adapter(NetworkOfferResultDetail::class.java, emptySet(), "resultDetail")

  public override fun fromJson(reader: JsonReader): NetworkOfferSearchResult {
    var type: SearchResultType? = null
    var additionalBottomPadding: Int? = null
    var score: Float? = null
    var deepLink: String? = null
    var resultDetail: NetworkOfferResultDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> additionalBottomPadding = additionalBottomPaddingAdapter.fromJson(reader)
        // Optional fields take whatever the delegate returns, so a JSON null and an absent key
        // both leave null.
        2 -> score = scoreAdapter.fromJson(reader)
        3 -> {
          deepLink = deepLinkAdapter.fromJson(reader)
          if (deepLink == null) {
            throw Util.unexpectedNull("deepLink", "deepLink", reader)
          }
        }
        4 -> {
          resultDetail = resultDetailAdapter.fromJson(reader)
          if (resultDetail == null) {
            // Errors carry both the Kotlin property name and the JSON key, because the two differ
            // for this field.
            throw Util.unexpectedNull("resultDetail", "result", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in argument order, so when deepLink and result are both
    // absent the error names deepLink.
    return NetworkOfferSearchResult(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        additionalBottomPadding = additionalBottomPadding,
        score = score,
        deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
        resultDetail = resultDetail ?: throw Util.missingProperty("resultDetail", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkOfferSearchResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    // Null optional values still get a name. Whether the key appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("additionalBottomPadding")
    additionalBottomPaddingAdapter.toJson(writer, value_.additionalBottomPadding)
    writer.name("score")
    scoreAdapter.toJson(writer, value_.score)
    writer.name("deepLink")
    deepLinkAdapter.toJson(writer, value_.deepLink)
    // The key written here is result rather than resultDetail, so the output can be read back by
    // fromJson.
    writer.name("result")
    resultDetailAdapter.toJson(writer, value_.resultDetail)
    writer.endObject()
  }

  /**
   * 46 = 21 prefix characters + 24 for the class name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkOfferSearchResult").append(')') }
}
