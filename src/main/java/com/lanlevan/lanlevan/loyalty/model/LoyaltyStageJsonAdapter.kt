/*
 * Reads and writes LoyaltyStage JSON objects through three shared Moshi adapters, one each for
 * strings, integers and doubles. fromJson fills four nullable locals as matching names appear and
 * ignores the rest. No property is required, so {} gives a stage with all fields null. toJson
 * writes all four names in declaration order.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [LoyaltyStage].
 */
class LoyaltyStageJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyStage>() {

  /**
   * Indices 0 to 3 from selectName correspond to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stageDescription", "stageLevel",
      "stageValue", "rewardPoints")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "stageDescription")

  /**
   * Shared by stageLevel and rewardPoints; a fractional number such as 2.5 in either field makes
   * reading fail.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "stageLevel")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "stageValue")

  override fun fromJson(reader: JsonReader): LoyaltyStage {
    var stageDescription: String? = null
    var stageLevel: Int? = null
    var stageValue: Double? = null
    var rewardPoints: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A later duplicate of a name replaces the earlier value.
      when (reader.selectName(options)) {
        0 -> stageDescription = stringAdapter.fromJson(reader)
        1 -> stageLevel = intAdapter.fromJson(reader)
        2 -> stageValue = doubleAdapter.fromJson(reader)
        3 -> rewardPoints = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyStage(
        stageDescription = stageDescription,
        stageLevel = stageLevel,
        stageValue = stageValue,
        rewardPoints = rewardPoints)
  }

  /**
   * A null stage is refused; wrap the adapter with nullSafe() to write one.
   */
  override fun toJson(writer: JsonWriter, stage: LoyaltyStage?) {
    if (stage == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stageDescription")
    stringAdapter.toJson(writer, stage.stageDescription)
    writer.name("stageLevel")
    intAdapter.toJson(writer, stage.stageLevel)
    writer.name("stageValue")
    doubleAdapter.toJson(writer, stage.stageValue)
    writer.name("rewardPoints")
    intAdapter.toJson(writer, stage.rewardPoints)
    writer.endObject()
  }

  /**
   * 34 = the 21-character prefix + 12 for the class name + 1 for the bracket.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("LoyaltyStage").append(')')
  }
}
