/*
 * Maps NetworkGameIcon to and from JSON with Moshi. "src" is required, while "alt" may be absent
 * or null. fromJson reads keys in any order, skips unknown ones and checks src only after
 * endObject. toJson writes src and then alt.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class NetworkGameIconJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGameIcon>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("src", "alt")

    private val srcAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "src")

    /**
     * This is the same String type as srcAdapter, but it is held as nullable because a null alt is
     * accepted.
     */
    private val altAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alt")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkGameIcon {
        reader.beginObject()

        var src: String? = null
        var alt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null src is rejected at once. A missing src is caught later, when the icon is
                // constructed.
                0 -> src = srcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
                1 -> alt = altAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"src":"a.png"} gives src = "a.png" and alt = null. {"alt":"x"} throws missingProperty
        // for src.
        return NetworkGameIcon(
            src = src ?: throw Util.missingProperty("src", "src", reader),
            alt = alt,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NetworkGameIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        srcAdapter.toJson(writer, value_.src)
        writer.name("alt")
        altAdapter.toJson(writer, value_.alt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkGameIcon)"
}
