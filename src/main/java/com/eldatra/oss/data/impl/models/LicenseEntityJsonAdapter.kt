/*
 * Reads and writes LicenseEntity as a JSON object with the keys identifier, name and url.
 * identifier may be absent or null, but name and url must be present with non-null values.
 * fromJson holds them as nullable locals and checks them twice: once as each value is read and
 * again after the object ends.
 */
package com.eldatra.oss.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class LicenseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LicenseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "name", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "identifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): LicenseEntity {
    var identifier: String? = null
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            identifier = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
            // An explicit JSON null for name fails here with unexpectedNull, which cites the
            // reader's path, instead of reaching construction.
            name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        2 -> {
            url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. For {"name":"MIT"} the url check throws
    // missingProperty, while unknown keys alone never cause a failure.
    return LicenseEntity(
        identifier = identifier,
        name = name ?: throw missingProperty("name", "name", reader),
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LicenseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The returned string is exactly 35 characters long, which equals the starting capacity.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LicenseEntity").append(')')
    }
}
