/*
 * Serialises LoyaltySignupBody to and from JSON. fromJson collects the three properties in any
 * order and builds the body only if both userId and programId were present and non-null. An
 * explicit null fails during reading, while an absent name fails after the object closes.
 * loyaltyProgramProperties goes through whatever adapter Moshi supplies and may be null or absent.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [LoyaltySignupBody]
 */
class LoyaltySignupBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltySignupBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("userId", "programId",
      "loyaltyProgramProperties")

  /**
   * One adapter serves both required strings; despite its non-null type parameter it returns null
   * for a JSON null, which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  private val loyaltyProgramPropertiesAdapter: JsonAdapter<LoyaltyProgramProperties?> =
      moshi.adapter<LoyaltyProgramProperties?>(LoyaltyProgramProperties::class.java, emptySet(),
          "loyaltyProgramProperties")

  override fun fromJson(reader: JsonReader): LoyaltySignupBody {
    var userId: String? = null
    var programId: String? = null
    var loyaltyProgramProperties: LoyaltyProgramProperties? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate name overwrites the earlier value; a JSON null for either id throws
        // immediately.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> programId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
            "programId", reader)
        2 -> loyaltyProgramProperties = loyaltyProgramPropertiesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after endObject, so the whole object is consumed first; for example, {"userId":"u"}
    // reaches here with programId null and throws a missing-property JsonDataException.
    return LoyaltySignupBody(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        programId = programId ?: throw Util.missingProperty("programId", "programId", reader),
        loyaltyProgramProperties = loyaltyProgramProperties)
  }

  /**
   * A null body is refused; a null loyaltyProgramProperties is still passed on, leaving its output
   * to the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, body: LoyaltySignupBody?) {
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, body.userId)
    writer.name("programId")
    stringAdapter.toJson(writer, body.programId)
    writer.name("loyaltyProgramProperties")
    loyaltyProgramPropertiesAdapter.toJson(writer, body.loyaltyProgramProperties)
    writer.endObject()
  }

  /**
   * 39 = the 21-character prefix + 17 for the class name + 1 for the bracket.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").
        append("LoyaltySignupBody").
        append(')')
  }
}
