/*
 * Reads and writes NetworkSweepstakeEntry as a JSON object with Moshi, using the same pattern as
 * the shirt variant adapter. fromJson collects id, quantity, pointsCost and discountPoints into
 * nullable locals and skips unknown names. It builds the entry only when all four are present.
 * toJson writes the four fields back in a fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] class for [NetworkSweepstakeEntry]
 */
public class NetworkSweepstakeEntryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSweepstakeEntry>() {
    /**
     * Positions returned by selectName follow this list: 0 is id, 1 is quantity, 2 is pointsCost
     * and 3 is discountPoints, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "quantity", "pointsCost", "discountPoints")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * This one Int adapter is shared by quantity, pointsCost and discountPoints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "quantity")

    /**
     * 44 is the exact result length: 21 characters for the prefix, 22 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("NetworkSweepstakeEntry")
            append(')') }

    override fun fromJson(reader: JsonReader): NetworkSweepstakeEntry {
        var id: String? = null
        var quantity: Int? = null
        var pointsCost: Int? = null
        var discountPoints: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known key throws immediately, while a duplicate key simply keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                2 -> pointsCost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsCost", "pointsCost", reader)
                3 -> discountPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPoints", "discountPoints", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested structures included, so unknown
                    // fields do not block parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, checked in constructor order, so an object
        // missing both id and pointsCost reports id.
        return NetworkSweepstakeEntry(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            pointsCost = pointsCost ?: throw Util.missingProperty("pointsCost", "pointsCost", reader),
            discountPoints = discountPoints ?: throw Util.missingProperty("discountPoints", "discountPoints", reader)
        )
    }

    /**
     * A null entry throws rather than being written as JSON null; wrap the adapter with nullSafe
     * to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkSweepstakeEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("pointsCost")
        intAdapter.toJson(writer, value_.pointsCost)
        writer.name("discountPoints")
        intAdapter.toJson(writer, value_.discountPoints)
        writer.endObject()
    }
}
