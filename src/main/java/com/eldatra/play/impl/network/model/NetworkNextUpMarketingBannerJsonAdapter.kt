/*
 * Reads and writes the JSON object for NetworkNextUpMarketingBanner, whose four fields are all
 * required. fromJson matches each name against the options table and decodes its value with the
 * nested adapter for that type. It rejects an explicit null as soon as it reads one, and after the
 * object closes it rejects any field that never appeared. toJson writes the four names in a fixed
 * order. The nested adapters come from Moshi once, at construction, and header and subHeader share
 * one String adapter.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkNextUpMarketingBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkNextUpMarketingBanner>() {

    /**
     * Position here is the index selectName returns and must match the when branches: 0
     * backgroundImage, 1 header, 2 subHeader, 3 browseButton.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "backgroundImage",
        "header",
        "subHeader",
        "browseButton",
    )

    private val nullableNetworkGameIconAdapter: JsonAdapter<NetworkGameIcon?> =
        moshi.adapter(NetworkGameIcon::class.java, emptySet(), "backgroundImage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "header")

    private val nullableNetworkPlayButtonAdapter: JsonAdapter<NetworkPlayButton?> =
        moshi.adapter(NetworkPlayButton::class.java, emptySet(), "browseButton")

    override fun fromJson(reader: JsonReader): NetworkNextUpMarketingBanner {
        reader.beginObject()
        // These stay null until their key is read, which is how the final check tells an absent
        // key from a present one; a repeated key overwrites the earlier value.
        var backgroundImage: NetworkGameIcon? = null
        var header_: String? = null
        var subHeader: String? = null
        var browseButton: NetworkPlayButton? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter is typed nullable, so a JSON null does reach this line
                    // and is turned into an error naming the field. For example,
                    // {"backgroundImage": null} fails here at once, before any later keys are
                    // read.
                    backgroundImage = nullableNetworkGameIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backgroundImage",
                        "backgroundImage",
                        reader,
                    )
                }
                1 -> {
                    header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "header_",
                        "header",
                        reader,
                    )
                }
                2 -> {
                    subHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subHeader",
                        "subHeader",
                        reader,
                    )
                }
                3 -> {
                    browseButton = nullableNetworkPlayButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "browseButton",
                        "browseButton",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several keys are absent the
        // error names the first in this order. For example, {"header":"A","subHeader":"B"} fails
        // on backgroundImage, not browseButton.
        return NetworkNextUpMarketingBanner(
            backgroundImage = backgroundImage ?: throw Util.missingProperty(
                "backgroundImage",
                "backgroundImage",
                reader,
            ),
            header = header_ ?: throw Util.missingProperty(
                "header_",
                "header",
                reader,
            ),
            subHeader = subHeader ?: throw Util.missingProperty(
                "subHeader",
                "subHeader",
                reader,
            ),
            browseButton = browseButton ?: throw Util.missingProperty(
                "browseButton",
                "browseButton",
                reader,
            ),
        )
    }

    /**
     * Null input is refused, so writing a null requires the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: NetworkNextUpMarketingBanner?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("backgroundImage")
        nullableNetworkGameIconAdapter.toJson(writer, value.backgroundImage)
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("subHeader")
        stringAdapter.toJson(writer, value.subHeader)
        writer.name("browseButton")
        nullableNetworkPlayButtonAdapter.toJson(writer, value.browseButton)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 is the exact text length: 21 for the prefix, 28 for the type name and 1 for the
        // parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("NetworkNextUpMarketingBanner")
            append(')')
        }
    }
}
