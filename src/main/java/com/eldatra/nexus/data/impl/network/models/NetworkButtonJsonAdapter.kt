/*
 * Converts a button between JSON and NetworkButton. Each of the four JSON keys maps to one
 * property, and each has its own adapter taken from the Moshi instance at construction. fromJson
 * collects values into local nullables and then requires title and style, while action and
 * loadingIndicator may be absent or null. toJson always writes all four keys in the same order,
 * whichever of them are null.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkButtonJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkButton>() {

    private val options = JsonReader.Options.of(
        "title",
        "style",
        "action",
        "loadingIndicator"
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    private val styleAdapter: JsonAdapter<NetworkButton.Style> = moshi.adapter(
        NetworkButton.Style::class.java, emptySet(), "style"
    )

    private val actionAdapter: JsonAdapter<NetworkButtonAction?> = moshi.adapter(
        NetworkButtonAction::class.java, emptySet(), "action"
    )

    /**
     * javaObjectType asks for the boxed Boolean adapter, so a JSON null or a missing value can
     * stay null instead of being read as a primitive boolean.
     */
    private val loadingIndicatorAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "loadingIndicator"
    )

    override fun fromJson(reader: JsonReader): NetworkButton {
        var title: String? = null
        var style: NetworkButton.Style? = null
        var action: NetworkButtonAction? = null
        var loadingIndicator: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Title and style reject an explicit JSON null here. A key that is left out
                // entirely is caught later by missingProperty, so the two cases raise different
                // errors.
                0 -> title =
                    titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                1 -> style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "style",
                    "style",
                    reader
                )
                2 -> action = actionAdapter.fromJson(reader)
                3 -> loadingIndicator = loadingIndicatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The required checks run only after endObject. For example, {"title":"Buy"} is read to
        // the end and then fails because style is missing.
        return NetworkButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader),
            action = action,
            loadingIndicator = loadingIndicator
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("style")
        styleAdapter.toJson(writer, value.style)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("loadingIndicator")
        loadingIndicatorAdapter.toJson(writer, value.loadingIndicator)
        writer.endObject()
    }


    override fun toString() = "GeneratedJsonAdapter(NetworkButton)"
}
