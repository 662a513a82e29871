/*
 * Streams a JSON object into NetworkEmptyMilestone and back. image goes to the NetworkGameIcon
 * adapter, both header strings go to one String adapter, and browseButton goes to the
 * NetworkPlayButton adapter. fromJson collects each key into a nullable local and builds the model
 * only after the object has closed. Missing required keys are therefore found at the end, while
 * explicit nulls fail as soon as they are read.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkEmptyMilestoneJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkEmptyMilestone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "header", "subHeader",
        "browseButton")

    private val imageAdapter: JsonAdapter<NetworkGameIcon> =
        moshi.adapter(NetworkGameIcon::class.java, emptySet(), "image")

    private val headerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "header")

    /**
     * Declared nullable because browseButton is the only optional field; its result is stored
     * without a null check.
     */
    private val browseButtonAdapter: JsonAdapter<NetworkPlayButton?> =
        moshi.adapter(NetworkPlayButton::class.java, emptySet(), "browseButton")

    override fun fromJson(reader: JsonReader): NetworkEmptyMilestone {
        reader.beginObject()
        var image: NetworkGameIcon? = null
        var header: String? = null
        var subHeader: String? = null
        var browseButton: NetworkPlayButton? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                1 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header_", "header", reader)
                2 -> subHeader = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subHeader", "subHeader", reader)
                // There is no unexpectedNull here, so a JSON null and an absent key both leave
                // browseButton null, and the model accepts that.
                3 -> browseButton = browseButtonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // image, header and subHeader must each have appeared; for input
        // {"image":{…},"header":"H"}, construction stops at subHeader with missingProperty.
        return NetworkEmptyMilestone(
            image ?: throw Util.missingProperty("image", "image", reader),
            header ?: throw Util.missingProperty("header_", "header", reader),
            subHeader ?: throw Util.missingProperty("subHeader", "subHeader",
                reader),
            browseButton
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkEmptyMilestone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("subHeader")
        headerAdapter.toJson(writer, value_.subHeader)
        // The key is always written, and the value is passed on even when it is null, so how a
        // null button is written is left to browseButtonAdapter.
        writer.name("browseButton")
        browseButtonAdapter.toJson(writer, value_.browseButton)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkEmptyMilestone)"
    }
}
