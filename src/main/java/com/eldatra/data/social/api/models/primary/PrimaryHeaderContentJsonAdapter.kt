/*
 * Reads and writes PrimaryHeaderContent as a JSON object with the keys text, backgroundColor and
 * textColor. fromJson walks the object once, stores each matched key in a local and skips unknown
 * keys, then calls the constructor directly. No field has a default, so no mask or reflective
 * constructor is needed. toJson emits the three keys in a fixed order.
 */
package com.eldatra.data.social.api.models.primary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrimaryHeaderContentJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryHeaderContent>() {

    val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundColor", "textColor")

    /**
     * One String adapter is shared by all three fields, because they have the same type.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(PrimaryHeaderContent)"
    override fun fromJson(reader: JsonReader): PrimaryHeaderContent? {
        // Absent keys leave these null; a repeated key overwrites the earlier value.
        var text: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                }
                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                }
                2 -> {
                    textColor = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unknown name, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaryHeaderContent(
            text = text,
            backgroundColor = backgroundColor,
            textColor = textColor
        )
    }


    override fun toJson(writer: JsonWriter, value: PrimaryHeaderContent?) {
        // A null object has to be handled by a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written every time, nulls included, in the order text,
        // backgroundColor, textColor.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }
}
