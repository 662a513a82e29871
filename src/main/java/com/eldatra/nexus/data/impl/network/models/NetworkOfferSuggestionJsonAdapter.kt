/*
 * Converts an offer suggestion to and from JSON and requires every field. fromJson reads title,
 * subtitle and offerId with one shared String adapter and reads the button with the NetworkButton
 * adapter. It builds the object only if all four keys were seen. toJson writes the four keys in
 * declaration order.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferSuggestion>() {

    private val options = JsonReader.Options.of("title", "subtitle", "offerId", "button")

    /**
     * One String adapter serves all three text fields, because they share the same type and carry
     * no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val buttonAdapter: JsonAdapter<NetworkButton> = moshi.adapter(NetworkButton::class.java, emptySet(), "button")

    override fun fromJson(reader: JsonReader): NetworkOfferSuggestion {
        var title: String? = null
        var subtitle: String? = null
        var offerId: String? = null
        var button: NetworkButton? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId", "offerId", reader)
                // Any error raised by the nested button adapter propagates out and stops parsing
                // of the whole suggestion.
                3 -> button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order, so only the first absent one is reported.
        // For {"title":"A","subtitle":"B"} the error names offerId, even though button is also
        // missing.
        return NetworkOfferSuggestion(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
            button = button ?: throw Util.missingProperty("button", "button", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOfferSuggestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("offerId")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("button")
        buttonAdapter.toJson(writer, value.button)
        writer.endObject()
    }


    override fun toString() = "GeneratedJsonAdapter(NetworkOfferSuggestion)"
}
