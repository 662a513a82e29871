/*
 * Reads and writes Display as a JSON object with one iconColor string key, using a String adapter
 * from the given Moshi instance. Reading skips every other key and fails if iconColor is absent or
 * null.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DisplayJsonAdapter(moshi: Moshi) : JsonAdapter<Display>() {
    /**
     * selectName yields 0 for iconColor and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconColor")

    private val iconColorAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "iconColor")

    override fun fromJson(reader: JsonReader): Display {
        var iconColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for iconColor is rejected immediately, not treated as
                    // missing.
                    iconColor = iconColorAdapter.fromJson(reader)
                    if (iconColor == null) {
                        throw Util.unexpectedNull("iconColor", "iconColor", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object had no iconColor key at all, missingProperty throws here; for example,
        // reading {} fails.
        return Display(
            iconColor = iconColor
                ?: throw Util.missingProperty("iconColor", "iconColor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Display?) {
        // Null values are refused; wrap the adapter with nullSafe() to write nullable output.
        value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("iconColor")
        iconColorAdapter.toJson(writer, value.iconColor)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Display)"
    }
}
