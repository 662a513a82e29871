/*
 * Reads and writes NetworkPlaySearchResult with Moshi. The type and the nested "result" object go
 * to the adapters Moshi supplies for SearchResultType and NetworkPlayResultDetail. fromJson
 * collects each known key into a local and skips unknown ones, then checks after endObject that
 * type, deepLink and result were all present. toJson emits the four keys in a fixed order and
 * renames resultDetail back to "result".
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import searchresult.SearchResultType

internal class NetworkPlaySearchResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPlaySearchResult>() {
  /**
   * selectName returns a name's position in this list, so branch 3 means "result". Reordering this
   * list without changing the when branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "additionalBottomPadding", "deepLink", "result")

  private val searchResultTypeAdapter: JsonAdapter<SearchResultType> =
      moshi.adapter(SearchResultType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "additionalBottomPadding")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deepLink")

  /**
   * The lookup runs once per adapter instance, so every fromJson and toJson call reuses the same
   * nested adapter.
   */
  private val networkPlayResultDetailAdapter: JsonAdapter<NetworkPlayResultDetail> =
      moshi.adapter(NetworkPlayResultDetail::class.java, emptySet(), "resultDetail")

  public override fun fromJson(reader: JsonReader): NetworkPlaySearchResult {
    var type: SearchResultType? = null
    var additionalBottomPadding: Int? = null
    var deepLink: String? = null
    var resultDetail: NetworkPlayResultDetail? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = searchResultTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // A missing key and a JSON null both give a null padding, with no error.
        1 -> additionalBottomPadding = nullableIntAdapter.fromJson(reader)
        2 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
            "deepLink", reader)
        // A JSON null for "result" is rejected at once and reported with the property name
        // resultDetail and the JSON name result.
        3 -> resultDetail = networkPlayResultDetailAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resultDetail", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing type, deepLink or result throws missingProperty only after the whole object has
    // been consumed.
    return NetworkPlaySearchResult(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        additionalBottomPadding = additionalBottomPadding,
        deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
        resultDetail = resultDetail ?: throw Util.missingProperty("resultDetail", "result",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkPlaySearchResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    searchResultTypeAdapter.toJson(writer, value_.type)
    writer.name("additionalBottomPadding")
    nullableIntAdapter.toJson(writer, value_.additionalBottomPadding)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("result")
    networkPlayResultDetailAdapter.toJson(writer, value_.resultDetail)
    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 + 23 + 1, which is the exact length of the label.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkPlaySearchResult").append(')')
    }
}
