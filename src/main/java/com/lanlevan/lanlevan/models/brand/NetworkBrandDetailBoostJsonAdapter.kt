/*
 * Converts NetworkBrandDetailBoost to and from a JSON object with the keys tier, rate and
 * exclusions. fromJson gathers values into locals while it scans the keys, then builds the object
 * once the JSON object ends. It requires tier and rate to be present and non-null.
 */
package com.lanlevan.lanlevan.models.brand

import app.boost3.BoostTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkBrandDetailBoostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkBrandDetailBoost>() {
  /**
   * The indexes 0 to 2 that selectName returns match the when branches below, so the key order
   * here must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tier", "rate", "exclusions")

  private val tierAdapter: JsonAdapter<BoostTier> = moshi.adapter(BoostTier::class.java, emptySet(),
      "tier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rate")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "exclusions")

  override fun fromJson(reader: JsonReader): NetworkBrandDetailBoost {
    var tier: BoostTier? = null
    var rate: String? = null
    var exclusions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for tier or rate fails here, while a key that is simply missing
        // fails later at construction. A repeated key overwrites the earlier value.
        0 -> tier = tierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier", reader)
        1 -> rate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
            reader)
        // Exclusions may be null or absent, and in both cases it stays null.
        2 -> exclusions = listOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkBrandDetailBoost(
        tier = tier ?: throw Util.missingProperty("tier", "tier", reader),
        rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
        exclusions = exclusions
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkBrandDetailBoost?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tier")
    tierAdapter.toJson(writer, value.tier)
    writer.name("rate")
    stringAdapter.toJson(writer, value.rate)
    writer.name("exclusions")
    listOfStringAdapter.toJson(writer, value.exclusions)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length of GeneratedJsonAdapter(NetworkBrandDetailBoost), which is 21
   * + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkBrandDetailBoost").append(')') }
}
