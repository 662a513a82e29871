/*
 * Reads and writes AvailablePointsByApplication as a JSON object with one numeric key. fromJson
 * matches each name against the options table and passes the value to the Float adapter taken from
 * the given Moshi. It skips every other key, and it throws if the key's value is null or the key
 * never appears. toJson writes the object back with that one key.
 */
package com.eldatra.user.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class AvailablePointsByApplicationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailablePointsByApplication>() {
    /**
     * Index 0 of this table is the case 0 branch in fromJson, and the same key is written in
     * toJson, so the two must stay identical.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FETCH_REWARDS")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(),
        "pointsAvailable"
    )

    override fun fromJson(reader: JsonReader): AvailablePointsByApplication {
        var pointsAvailable: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key is repeated, the last value wins. An explicit JSON null throws
                    // here, not at the missing-key check below.
                    pointsAvailable = floatAdapter.fromJson(reader)
                    if (pointsAvailable == null) {
                        throw Util.unexpectedNull(
                            "pointsAvailable",
                            "FETCH_REWARDS",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown names are skipped together with their values, so an object with an
                    // extra field plus this key set to 2.5 still yields 2.5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the loop never saw the key, for example with an empty object {}.
        if (pointsAvailable == null) {
            throw Util.missingProperty("pointsAvailable", "FETCH_REWARDS", reader)
        }
        return AvailablePointsByApplication(pointsAvailable)
    }

    override fun toJson(writer: JsonWriter, value: AvailablePointsByApplication?) {
        if (value == null) {
            // Call nullSafe() on this adapter when a null value has to be written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FETCH_REWARDS")
        floatAdapter.toJson(writer, value.pointsAvailable)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")
                .append("AvailablePointsByApplication")
                .append(')')
        }
    }
}
