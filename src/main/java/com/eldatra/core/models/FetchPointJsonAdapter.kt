/*
 * Converts FetchPoint to and from a JSON object with float fields x and y. Both fields are
 * required and must not be null, and unknown fields are skipped. Writing always emits x first,
 * then y.
 */
package com.eldatra.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.collect.Strings

/**
 * JSON adapter for [FetchPoint].
 */
class FetchPointJsonAdapter(moshi: Moshi) : JsonAdapter<FetchPoint>() {

    private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

    /**
     * A single adapter for primitive floats serves both x and y.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "x")

    override fun fromJson(reader: JsonReader): FetchPoint {
        var x: Float? = null
        var y: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The order of the options maps 0 to x and 1 to y. A field that appears twice keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> x = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("x", "x", reader)

                1 -> y = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("y", "y", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Neither field has a default. For example, reading {"x": 1.5} throws a missing-property
        // error for y.
        return FetchPoint(
            x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchPoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("x")
        floatAdapter.toJson(writer, value.x)
        writer.name("y")
        floatAdapter.toJson(writer, value.y)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildString(32, "GeneratedJsonAdapter(FetchPoint)", "toString(...)")
}
