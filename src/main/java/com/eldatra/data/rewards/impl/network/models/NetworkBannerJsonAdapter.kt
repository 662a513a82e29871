/*
 * Converts a NetworkBanner to and from a JSON object holding three strings: text, backgroundColor
 * and textColor. fromJson makes one pass over the object's names. It maps each name to an index in
 * options, reads its value through the one shared string adapter and skips any other name. It
 * builds the banner only after the object is closed. toJson writes the same three names in a fixed
 * order. A JSON null value, a missing field or a null banner passed to toJson ends in an
 * exception.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkBannerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBanner>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches below.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundColor",
            "textColor")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    public override fun fromJson(reader: JsonReader): NetworkBanner? {
        reader.beginObject()
        var text: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        while (reader.hasNext()) {
            // A repeated name is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)

                1 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("backgroundColor", "backgroundColor", reader)

                2 -> textColor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("textColor", "textColor", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"a","textColor":"b"} is read to its end and then throws
        // missingProperty for backgroundColor.
        return NetworkBanner(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
                        "backgroundColor", reader),
                textColor = textColor ?: throw Util.missingProperty("textColor", "textColor",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NetworkBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("textColor")
        stringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of the result: 21 characters of prefix, 13 of the name
     * and one parenthesis.
     */
    public override fun toString(): String =
            buildString(35) { append("GeneratedJsonAdapter(").append("NetworkBanner").append(')') }
}
