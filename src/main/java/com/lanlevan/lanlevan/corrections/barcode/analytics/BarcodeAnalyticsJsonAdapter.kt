/*
 * Converts BarcodeAnalytics to and from a JSON object with the keys "value" and "symbology", and
 * uses an adapter from the supplied Moshi for each field. fromJson reads the keys in any order
 * into locals and builds the object once the JSON object closes. toJson writes both keys.
 */
package com.lanlevan.lanlevan.corrections.barcode.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BarcodeAnalyticsJsonAdapter(moshi: Moshi) : JsonAdapter<BarcodeAnalytics>() {
    /**
     * selectName returns this list's index: 0 for "value", 1 for "symbology", and -1 for any other
     * name.
     */
    private val options = JsonReader.Options.of("value",
        "symbology")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "value")

    private val integerAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "symbology")

    override fun fromJson(reader: JsonReader): BarcodeAnalytics {
        // Locals start as null, so a key missing from the JSON leaves that field null; a repeated
        // key keeps its last value.
        var value: String? = null
        var symbology: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader)
                1 -> symbology = integerAdapter.fromJson(reader)
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BarcodeAnalytics(value,symbology)
    }

    override fun toJson(writer: JsonWriter, value: BarcodeAnalytics?) {
        if (value == null) {
            // This adapter rejects a null object; only a nullSafe wrapper can write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.name("symbology")
        integerAdapter.toJson(writer, value.symbology)

        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of "GeneratedJsonAdapter(BarcodeAnalytics)": 21 + 16 +
     * 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BarcodeAnalytics").append(')')
    }
}
