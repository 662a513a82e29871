/*
 * Converts a NetworkShirtMeasurements to and from a JSON object with the keys chest, bodyLength
 * and sleeveLength, all handled by one shared String adapter. fromJson accepts the keys in any
 * order, skips unknown ones and checks that all three are present only after endObject. toJson
 * writes all three in a fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkShirtMeasurementsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkShirtMeasurements>() {

    /**
     * Positions 0 to 2 in this list are the branch numbers in fromJson's when, so reordering the
     * names here means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chest", "bodyLength", "sleeveLength")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chest")

    override fun fromJson(reader: JsonReader): NetworkShirtMeasurements {
        var chest: String? = null
        var bodyLength: String? = null
        var sleeveLength: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any measurement fails at once through unexpectedNull instead
                    // of being treated as absent.
                    chest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chest", "chest", reader)
                }
                1 -> {
                    bodyLength = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyLength", "bodyLength", reader)
                }
                2 -> {
                    sleeveLength = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sleeveLength", "sleeveLength", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"chest":"50","bodyLength":"70"} parses both keys and then throws
        // missingProperty for sleeveLength here.
        return NetworkShirtMeasurements(
            chest = chest ?: throw Util.missingProperty("chest", "chest", reader),
            bodyLength = bodyLength ?: throw Util.missingProperty("bodyLength", "bodyLength", reader),
            sleeveLength = sleeveLength ?: throw Util.missingProperty("sleeveLength", "sleeveLength", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkShirtMeasurements?) {
        // A null top-level value is rejected rather than written; a nullSafe wrapper is needed to
        // emit null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chest")
        stringAdapter.toJson(writer, value.chest)
        writer.name("bodyLength")
        stringAdapter.toJson(writer, value.bodyLength)
        writer.name("sleeveLength")
        stringAdapter.toJson(writer, value.sleeveLength)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 characters of prefix, 24 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("NetworkShirtMeasurements").append(')') }
}
