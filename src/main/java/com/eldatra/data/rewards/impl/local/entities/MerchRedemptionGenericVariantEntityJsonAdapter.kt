/*
 * Maps a MerchRedemptionGenericVariantEntity to and from a JSON object that holds one required
 * string key, id. Extra keys are skipped on read, so {"id":"a","x":1} yields an entity with id a.
 * A null id, or an object without id, throws instead.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchRedemptionGenericVariantEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchRedemptionGenericVariantEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): MerchRedemptionGenericVariantEntity {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // By this point the whole object, including any skipped keys, has been consumed.
    return MerchRedemptionGenericVariantEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchRedemptionGenericVariantEntity?) {
    // A null entity is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 57 is 21 prefix characters, plus 35 for the type name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MerchRedemptionGenericVariantEntity").append(')') }
}
