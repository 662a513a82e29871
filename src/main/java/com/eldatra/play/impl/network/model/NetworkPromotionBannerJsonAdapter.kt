/*
 * Converts a promotion banner between JSON and NetworkPromotionBanner with Moshi, and all four
 * fields are required: an image object plus three strings. Reading walks the object once, matches
 * each key against a prepared option table, and passes its value to the image adapter or to one
 * shared String adapter. Unknown keys are skipped. A JSON null fails at once, while an absent key
 * fails only after the object closes. Writing emits all four keys in a fixed order, the last as
 * lowercase subheader.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkPromotionBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkPromotionBanner>() {
    /**
     * Each name's index is the contract for the when branches in fromJson: 0 image, 1
     * headerMultiplier, 2 header, 3 subheader. Reordering these names without renumbering the
     * branches would send values into the wrong fields.
     */
    private val options =
        JsonReader.Options.of(
            "image",
            "headerMultiplier",
            "header",
            "subheader",
        )

    private val imageAdapter: JsonAdapter<NetworkGameIcon> =
        moshi.adapter<NetworkGameIcon>(
            NetworkGameIcon::class.java,
            emptySet(),
            "image",
        )

    /**
     * One String adapter instance serves headerMultiplier, header and subheader alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "headerMultiplier",
        )

    override fun fromJson(reader: JsonReader): NetworkPromotionBanner {
        var image: NetworkGameIcon? = null
        var headerMultiplier: String? = null
        var header: String? = null
        var subHeader: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image",
                    "image",
                    reader,
                )
                1 -> headerMultiplier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "headerMultiplier",
                    "headerMultiplier",
                    reader,
                )
                2 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header_",
                    "header",
                    reader,
                )
                3 -> subHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subHeader",
                    "subheader",
                    reader,
                )
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, an object with image, header and subheader but no headerMultiplier passes
        // the loop and then fails here with a missing-property error.
        return NetworkPromotionBanner(
            image =
                image ?: throw Util.missingProperty(
                    "image",
                    "image",
                    reader,
                ),
            headerMultiplier =
                headerMultiplier ?: throw Util.missingProperty(
                    "headerMultiplier",
                    "headerMultiplier",
                    reader,
                ),
            header =
                header ?: throw Util.missingProperty(
                    "header_",
                    "header",
                    reader,
                ),
            subHeader =
                subHeader ?: throw Util.missingProperty(
                    "subHeader",
                    "subheader",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkPromotionBanner?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("image")
        imageAdapter.toJson(writer, value.image)

        writer.name("headerMultiplier")
        stringAdapter.toJson(writer, value.headerMultiplier)

        writer.name("header")
        stringAdapter.toJson(writer, value.header)

        writer.name("subheader")
        stringAdapter.toJson(writer, value.subHeader)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 44) {
            append("GeneratedJsonAdapter(")
            append("NetworkPromotionBanner")
            append(')')
        }
}
