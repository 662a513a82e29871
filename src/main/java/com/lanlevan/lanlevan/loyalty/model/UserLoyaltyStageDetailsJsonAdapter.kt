/*
 * Converts UserLoyaltyStageDetails to and from a JSON object with Moshi, matching seven fixed
 * keys. The supplied Moshi provides the type-specific adapters once, and every read and write
 * reuses them. fromJson stores each recognised key in a local nullable variable and builds the
 * object only after the closing brace. toJson writes every property back under the same key names.
 * No key is required, so a key that never appears reaches the constructor as null.
 */
package com.lanlevan.lanlevan.loyalty.model

import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLoyaltyStageDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserLoyaltyStageDetails>() {
    /**
     * The order of the keys here fixes the indexes that selectName returns, so the when branches
     * in fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pointAwardedDate", "pointsAwarded", "rewardPoints", "stageCompleted", "stageDescription", "stageLevel", "stageValue")

    private val pointAwardedDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "pointAwardedDate")

    /**
     * This adapter serves both pointsAwarded and stageCompleted, so both keys decode through the
     * same lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pointsAwarded")

    /**
     * This adapter also serves stageLevel.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rewardPoints")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stageDescription")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "stageValue")

    override fun fromJson(reader: JsonReader): UserLoyaltyStageDetails {
        var pointAwardedDate: LocalDateTime? = null
        var pointsAwarded: Boolean? = null
        var rewardPoints: Int? = null
        var stageCompleted: Boolean? = null
        var stageDescription: String? = null
        var stageLevel: Int? = null
        var stageValue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"stageLevel":3,"extra":1}, stageLevel maps to index 5 and is stored, while
            // extra yields -1 and is skipped. A repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> pointAwardedDate = pointAwardedDateAdapter.fromJson(reader)
                1 -> pointsAwarded = booleanAdapter.fromJson(reader)
                2 -> rewardPoints = integerAdapter.fromJson(reader)
                3 -> stageCompleted = booleanAdapter.fromJson(reader)
                4 -> stageDescription = stringAdapter.fromJson(reader)
                5 -> stageLevel = integerAdapter.fromJson(reader)
                6 -> stageValue = doubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return UserLoyaltyStageDetails(pointAwardedDate, pointsAwarded, rewardPoints, stageCompleted, stageDescription, stageLevel, stageValue)
    }

    override fun toJson(writer: JsonWriter, value: UserLoyaltyStageDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in a fixed order whatever their values, so a null property
        // is handed to its adapter instead of being left out.
        writer.beginObject()
        writer.name("pointAwardedDate")
        pointAwardedDateAdapter.toJson(writer, value.pointAwardedDate)
        writer.name("pointsAwarded")
        booleanAdapter.toJson(writer, value.pointsAwarded)
        writer.name("rewardPoints")
        integerAdapter.toJson(writer, value.rewardPoints)
        writer.name("stageCompleted")
        booleanAdapter.toJson(writer, value.stageCompleted)
        writer.name("stageDescription")
        stringAdapter.toJson(writer, value.stageDescription)
        writer.name("stageLevel")
        integerAdapter.toJson(writer, value.stageLevel)
        writer.name("stageValue")
        doubleAdapter.toJson(writer, value.stageValue)
        writer.endObject()
    }

    override fun toString(): String {
        val s = "GeneratedJsonAdapter(UserLoyaltyStageDetails)"
        return s
    }
}
