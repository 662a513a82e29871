/*
 * Converts ClickableTextData to and from a JSON object with the keys text, color and deeplink.
 * fromJson reads the keys in any order into nullable locals, skips keys it does not know, and
 * builds the object only after the closing brace. toJson writes the three keys in a fixed order. A
 * single String adapter, taken from the Moshi instance, reads and writes all three values.
 */
package com.eldatra.clubs.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClickableTextDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClickableTextData>() {
    /**
     * The position of each name here is the number selectName returns, so 0 is text, 1 is color
     * and 2 is deeplink; reordering these names without changing the when branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color", "deeplink")
    /**
     * All three properties are non-null Strings, so one adapter serves each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(ClickableTextData)"

    override fun fromJson(reader: JsonReader): ClickableTextData {
        reader.beginObject()
        var text: String? = null
        var color: String? = null
        var deeplink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, which is separate from a key that
                    // is missing entirely; that case is caught only after the loop.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
                2 -> {
                    deeplink = stringAdapter.fromJson(reader)
                    if (deeplink == null) {
                        throw Util.unexpectedNull("deeplink", "deeplink", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, and a key that never appeared leaves its
        // local null and throws missingProperty here; for example, {"text":"a","color":"b"} fails
        // on deeplink.
        return ClickableTextData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, clickableTextData: ClickableTextData?) {
        // A null value is rejected instead of being written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe().
        if (clickableTextData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, clickableTextData.text)
        writer.name("color")
        stringAdapter.toJson(writer, clickableTextData.color)
        writer.name("deeplink")
        stringAdapter.toJson(writer, clickableTextData.deeplink)
        writer.endObject()
    }
}
