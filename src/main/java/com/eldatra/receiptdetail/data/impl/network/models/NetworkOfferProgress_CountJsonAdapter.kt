/*
 * Reads and writes the COUNT progress variant, a JSON object with complete, titleText and
 * remainingText, all three required and non-null. fromJson sends each key by its index in options
 * to an adapter, keeps the values in locals, and checks that each one is present only after the
 * object is closed; toJson writes the three keys in a fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferProgress_CountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferProgress.Count>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "complete",
            "titleText",
            "remainingText",
        )

    private val completeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "complete")

    /**
     * One string adapter serves both titleText and remainingText; the field name passed here only
     * labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "titleText")

    override fun fromJson(reader: JsonReader): NetworkOfferProgress.Count? {
        var complete: Boolean? = null
        var titleText: String? = null
        var remainingText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is skipped with its value, including the "type" label when the
                    // object arrives through the polymorphic adapter.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for complete is rejected rather than defaulting to false.
                    complete =
                        completeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("complete", "complete", reader)
                }

                1 -> {
                    titleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleText", "titleText", reader)
                }

                2 -> {
                    remainingText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remainingText", "remainingText", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"complete":true,"titleText":"A"} closes without remainingText, so building the
        // Count throws missingProperty for remainingText.
        return NetworkOfferProgress.Count(
            complete = complete ?: throw Util.missingProperty("complete", "complete", reader),
            titleText = titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
            remainingText = remainingText ?: throw Util.missingProperty("remainingText", "remainingText", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferProgress.Count?,
    ) {
        // A null value is rejected here; wrapping the adapter with nullSafe is what writes JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("complete")
        completeAdapter.toJson(writer, value.complete)
        writer.name("titleText")
        stringAdapter.toJson(writer, value.titleText)
        writer.name("remainingText")
        stringAdapter.toJson(writer, value.remainingText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferProgress.Count)"
}
