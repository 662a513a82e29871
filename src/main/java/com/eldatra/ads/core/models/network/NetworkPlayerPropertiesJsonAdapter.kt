/*
 * Converts NetworkPlayerProperties to and from a JSON object with three boolean keys:
 * pauseEnabled, seekEnabled and landscapeEnabled. fromJson matches each key by its position in
 * options and reads its value through one shared boolean adapter. It builds the object only after
 * the closing brace. toJson writes the three keys in a fixed order. Both directions need a
 * non-null value: a null field or a missing key on read, or a null object on write, ends in an
 * exception.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPlayerPropertiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkPlayerProperties>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering these
     * strings means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pauseEnabled", "seekEnabled", "landscapeEnabled")

    /**
     * This one adapter is used for all three fields, although it was requested under
     * pauseEnabled's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "pauseEnabled")

    @Suppress("ktlint:standard:comment-spacing")
    override fun fromJson(reader: JsonReader): NetworkPlayerProperties? {
        var pauseEnabled: Boolean? = null
        var seekEnabled: Boolean? = null
        var landscapeEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options without consuming it, so the -1
            // branch skips both the name and its value. A key that appears twice keeps its last
            // value.
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    pauseEnabled =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "pauseEnabled",
                            "pauseEnabled",
                            reader,
                        )

                1 ->
                    seekEnabled =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "seekEnabled",
                            "seekEnabled",
                            reader,
                        )

                2 ->
                    landscapeEnabled =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "landscapeEnabled",
                            "landscapeEnabled",
                            reader,
                        )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty turns that into a
        // thrown exception; for example, {"pauseEnabled":true,"seekEnabled":false} fails on
        // landscapeEnabled.
        return NetworkPlayerProperties(
            pauseEnabled = pauseEnabled ?: throw Util.missingProperty(
                "pauseEnabled",
                "pauseEnabled",
                reader,
            ),
            seekEnabled = seekEnabled ?: throw Util.missingProperty(
                "seekEnabled",
                "seekEnabled",
                reader,
            ),
            landscapeEnabled = landscapeEnabled ?: throw Util.missingProperty(
                "landscapeEnabled",
                "landscapeEnabled",
                reader,
            ),
        )
    }

    @Suppress("ktlint:standard:comment-spacing")
    override fun toJson(
        writer: JsonWriter,
        properties: NetworkPlayerProperties?,
    ) {
        if (properties == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pauseEnabled")
        booleanAdapter.toJson(
            writer,
            properties.pauseEnabled,
        )
        writer.name("seekEnabled")
        booleanAdapter.toJson(
            writer,
            properties.seekEnabled,
        )
        writer.name("landscapeEnabled")
        booleanAdapter.toJson(
            writer,
            properties.landscapeEnabled,
        )

        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of the appended text: 21 for the prefix up to its
     * opening parenthesis, 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(NetworkPlayerProperties)")
    }
}
