/*
 * Converts between a JSON object and NetworkHeaderSearchResult using Moshi. The constructor asks
 * the Moshi instance once for a delegate adapter per property and keeps each one in a field.
 * fromJson routes each key to its delegate by the key's index in options, then checks that every
 * required value arrived. toJson writes the four keys back in a fixed order. Only these read-only
 * delegates are shared between calls.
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
 * // A [JsonAdapter] for [NetworkHeaderSearchResult].
 * ```
 */
public class NetworkHeaderSearchResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkHeaderSearchResult>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order: type 0, additionalBottomPadding 1, deepLink 2, result 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "additionalBottomPadding",
      "deepLink", "result")

  private val typeAdapter: JsonAdapter<SearchResultType> =
      moshi.adapter(SearchResultType::class.java, emptySet(), "type")

  /**
   * The boxed Integer type lets a JSON null or an absent key both end up as a Kotlin null instead
   * of failing.
   */
  private val additionalBottomPaddingAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "additionalBottomPadding")

  private val deepLinkAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "deepLink")

  private val resultAdapter: JsonAdapter<NetworkHeaderResultDetail> =
      moshi.adapter(NetworkHeaderResultDetail::class.java, emptySet(), "result")

  public override fun fromJson(reader: JsonReader): NetworkHeaderSearchResult {
    var type: SearchResultType? = null
    var additionalBottomPadding: Int? = null
    var deepLink: String? = null
    var result: NetworkHeaderResultDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not listed in options gives -1, and that key is skipped along with its value. If a
      // key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here at once, naming both the
          // property and the JSON key. An absent key is caught only after the loop.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> additionalBottomPadding = additionalBottomPaddingAdapter.fromJson(reader)
        2 -> {
          deepLink = deepLinkAdapter.fromJson(reader)
          if (deepLink == null) {
            throw Util.unexpectedNull("deepLink", "deepLink", reader)
          }
        }
        3 -> {
          result = resultAdapter.fromJson(reader)
          if (result == null) {
            throw Util.unexpectedNull("result", "result", reader)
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
    // Required values are checked in argument order, so an object missing both type and deepLink
    // reports type.
    return NetworkHeaderSearchResult(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        additionalBottomPadding = additionalBottomPadding,
        deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkHeaderSearchResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    // A null padding still gets its name written. Whether the key appears in the output depends on
    // the writer's serializeNulls setting.
    writer.name("additionalBottomPadding")
    additionalBottomPaddingAdapter.toJson(writer, value_.additionalBottomPadding)
    writer.name("deepLink")
    deepLinkAdapter.toJson(writer, value_.deepLink)
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact length of the label: a 21-character prefix, a 25-character
   * class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkHeaderSearchResult").append(')') }
}
