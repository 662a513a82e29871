/*
 * Maps ProductQuantity to and from a JSON object with quantityRequired and quantityRemaining, both
 * read and written through one Int adapter. fromJson loops over the object's keys and saves the
 * matching values. It then constructs the object after endObject, failing if either value never
 * arrived. toJson writes the two keys in a fixed order.
 */
package com.eldatra.data.offers.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class ActionRequirementProgressData_ProductQuantityJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionRequirementProgressData.ProductQuantity>() {
  /**
   * Index 0 from selectName means quantityRequired and index 1 means quantityRemaining, as listed
   * here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantityRequired",
      "quantityRemaining")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "quantityRequired")

  /**
   * The capacity of 67 equals the final length: a 21-character prefix, a 45-character type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ActionRequirementProgressData.ProductQuantity")
      append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionRequirementProgressData.ProductQuantity {
    var quantityRequired: Int? = null
    var quantityRemaining: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known key throws unexpectedNull immediately. Any other key gives -1 and
      // is skipped along with its value, and a duplicate key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> quantityRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityRequired",
            "quantityRequired", reader)
        1 -> quantityRemaining = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityRemaining",
            "quantityRemaining", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with either local still null means the key was absent, which throws
    // missingProperty rather than using a default.
    return ActionRequirementProgressData.ProductQuantity(
        quantityRequired = quantityRequired ?: throw Util.missingProperty("quantityRequired", "quantityRequired",
            reader),
        quantityRemaining = quantityRemaining ?: throw Util.missingProperty("quantityRemaining",
            "quantityRemaining", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ActionRequirementProgressData.ProductQuantity?) {
    // A null value cannot be written; wrap this adapter with nullSafe() for nullable fields.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantityRequired")
    intAdapter.toJson(writer, value_.quantityRequired)
    writer.name("quantityRemaining")
    intAdapter.toJson(writer, value_.quantityRemaining)
    writer.endObject()
  }
}
