/*
 * Reads and writes NetworkBrandBoost as a JSON object with keys id, rate and tier. All three
 * fields are nullable, so reading never fails for a missing or null key. Such a field simply stays
 * null, and unknown keys are skipped. Writing emits all three names in a fixed order.
 */
package com.eldatra.brands.data.impl.network.models

import app.boost3.BoostTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkBrandBoostJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBrandBoost>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "rate", "tier")

  /**
   * One nullable String adapter serves both boostId and rate.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "boostId")

  private val boostTierAdapter: JsonAdapter<BoostTier?> = moshi.adapter(BoostTier::class.java, emptySet(), "tier")

  override fun fromJson(reader: JsonReader): NetworkBrandBoost {
    reader.beginObject()
    var boostId: String? = null
    var rate: String? = null
    var tier: BoostTier? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null is accepted here. A repeated key overwrites the earlier value.
        0 -> boostId = stringAdapter.fromJson(reader)
        1 -> rate = stringAdapter.fromJson(reader)
        2 -> tier = boostTierAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields NetworkBrandBoost(null, null, null).
    return NetworkBrandBoost(boostId, rate, tier)
  }

  /**
   * The key written for boostId is "id", matching the options list, so output read back through
   * fromJson gives an equal value.
   */
  override fun toJson(writer: JsonWriter, value: NetworkBrandBoost?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.boostId)
    writer.name("rate")
    stringAdapter.toJson(writer, value.rate)
    writer.name("tier")
    boostTierAdapter.toJson(writer, value.tier)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(NetworkBrandBoost)"
  }
}
