/*
 * Converts Image to and from a JSON object with string fields src and alt, taking the string
 * adapter from the given Moshi once at construction. Reading collects each field into a local,
 * skips unknown keys and builds the Image only after the object closes, so both fields must be
 * present and non-null in any order. Writing emits both names in a fixed order.
 */
package com.eldatra.data.rewards.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.collect.Strings

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("src", "alt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "src")

    override fun fromJson(reader: JsonReader): Image {
        var src: String? = null
        var alt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for src, 1 for alt), or -1 for any
            // other key.
            when (reader.selectName(options)) {
                0 -> {
                    src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src",
                        "src", reader)
                }
                1 -> {
                    alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt",
                        "alt", reader)
                }
                -1 -> {
                    // The unknown name and its whole value are both consumed, so extra fields in
                    // the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Image(src ?: throw Util.missingProperty("src", "src", reader), alt ?: throw
        Util.missingProperty("alt", "alt", reader))
    }

    override fun toJson(writer: JsonWriter, `value_`: Image?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, `value_`.src)
        writer.name("alt")
        stringAdapter.toJson(writer, `value_`.alt)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.decode(27,
            "GeneratedJsonAdapter(Image)","toString(...)")

    }
}
