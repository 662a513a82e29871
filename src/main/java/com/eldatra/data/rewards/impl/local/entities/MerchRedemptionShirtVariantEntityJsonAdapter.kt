/*
 * Converts MerchRedemptionShirtVariantEntity to and from a JSON object with three required string
 * keys: id, department and size. On read, keys may arrive in any order; each value is held in a
 * nullable local until endObject, and only then is the entity built. Writing emits id, department
 * and size in that order, all through one shared String adapter.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchRedemptionShirtVariantEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchRedemptionShirtVariantEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "department", "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): MerchRedemptionShirtVariantEntity {
    var id: String? = null
    var department: String? = null
    var size: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"size":"M","id":"7"} the loop hits index 2 and then 0, which leaves department null
      // and causes a missing-property error below.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("department",
            "department", reader)
        2 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so when both department and size are absent
    // the error names department.
    return MerchRedemptionShirtVariantEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        department = department ?: throw Util.missingProperty("department", "department", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchRedemptionShirtVariantEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("department")
    stringAdapter.toJson(writer, value.department)
    writer.name("size")
    stringAdapter.toJson(writer, value.size)
    writer.endObject()
  }

  /**
   * 55 is 21 prefix characters, plus 33 for the type name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MerchRedemptionShirtVariantEntity").append(')') }
}
