/*
 * Maps NetworkSearchBody to and from a JSON object with a single required "query" string. fromJson
 * skips any other keys. If query is null it throws unexpectedNull, and if it is absent it throws
 * missingProperty.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NetworkSearchBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkSearchBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  public override fun fromJson(reader: JsonReader): NetworkSearchBody {
    var query: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // With only one option, selectName yields 0 for "query" and -1 for every other name. A
      // repeated "query" keeps the last value.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSearchBody(
        query = query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkSearchBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }

  /**
   * The capacity of 39 equals the label length: 21 prefix characters, 17 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NetworkSearchBody").append(')')
    }
}
