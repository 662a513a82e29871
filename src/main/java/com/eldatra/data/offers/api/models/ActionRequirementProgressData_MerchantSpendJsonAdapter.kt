/*
 * Converts MerchantSpend to and from a JSON object with the keys centsRequired and centsRemaining,
 * using one shared Int adapter for both fields. fromJson matches each key against options and
 * stores its value, then builds the object only after the whole JSON object has been consumed.
 * toJson writes both keys back in a fixed order.
 */
package com.eldatra.data.offers.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class ActionRequirementProgressData_MerchantSpendJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionRequirementProgressData.MerchantSpend>() {
  /**
   * The order of names here sets the index that selectName returns: 0 for centsRequired and 1 for
   * centsRemaining.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("centsRequired", "centsRemaining")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "centsRequired")

  /**
   * The capacity of 65 is the exact length of the built text: 21 characters of prefix, 43 of type
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ActionRequirementProgressData.MerchantSpend")
      append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionRequirementProgressData.MerchantSpend {
    var centsRequired: Int? = null
    var centsRemaining: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins. A name not in
      // options returns -1, and both that name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> centsRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centsRequired",
            "centsRequired", reader)
        1 -> centsRemaining = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centsRemaining",
            "centsRemaining", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is detected only here, after endObject, and throws missingProperty. An
    // explicit JSON null was already rejected while reading.
    return ActionRequirementProgressData.MerchantSpend(
        centsRequired = centsRequired ?: throw Util.missingProperty("centsRequired", "centsRequired", reader),
        centsRemaining = centsRemaining ?: throw Util.missingProperty("centsRemaining", "centsRemaining",
            reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ActionRequirementProgressData.MerchantSpend?) {
    // Only a non-null value can be written here; a nullable field must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("centsRequired")
    intAdapter.toJson(writer, value_.centsRequired)
    writer.name("centsRemaining")
    intAdapter.toJson(writer, value_.centsRemaining)
    writer.endObject()
  }
}
