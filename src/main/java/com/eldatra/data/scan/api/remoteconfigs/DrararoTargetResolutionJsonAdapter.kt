/*
 * Maps JSON objects to DrararoTargetResolution, where both keys are required, non-null integers.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.eldatra.data.scan.api.remoteconfigs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DrararoTargetResolutionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DrararoTargetResolution>() {
    private val options: JsonReader.Options = JsonReader.Options.of("targetWidth", "targetHeight")

    /**
     * A single Int adapter serves both fields, since they share a type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "targetWidth")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DrararoTargetResolution").append(')')
    }

    override fun fromJson(reader: JsonReader): DrararoTargetResolution {
        var result0: Int? = null
        var result1: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Throws when the key is present but its value is JSON null.
                    result0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetWidth", "targetWidth", reader)
                }
                1 -> {
                    result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetHeight", "targetHeight", reader)
                }
            }
        }
        reader.endObject()
        // Throws when a key never appeared. For example, {"targetWidth": 800} fails on
        // targetHeight, because no default is applied here.
        return DrararoTargetResolution(targetWidth = result0 ?: throw Util.missingProperty("targetWidth",
                "targetWidth", reader), targetHeight = result1 ?: throw Util.missingProperty("targetHeight",
                "targetHeight", reader))
    }

    override fun toJson(writer: JsonWriter, `value_`: DrararoTargetResolution?) {
        // Writing a null root throws; nullSafe() is the way to allow it.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetWidth")
        intAdapter.toJson(writer, `value_`.targetWidth)
        writer.name("targetHeight")
        intAdapter.toJson(writer, `value_`.targetHeight)
        writer.endObject()
    }
}
