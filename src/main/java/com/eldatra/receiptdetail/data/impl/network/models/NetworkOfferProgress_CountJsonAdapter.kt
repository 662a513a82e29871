package com.eldatra.receiptdetail.data.impl.network.models

import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonutil.Util

class NetworkOfferProgress_CountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferProgress.Count>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "complete",
            "titleText",
            "remainingText",
        )

    /**
     * The Boolean adapter does not accept null, so a JSON null for complete fails on the spot.
     */
    private val completeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "complete")

    /**
     * One String adapter serves both titleText and remainingText.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "titleText")

    /**
     * All three fields are required. An explicit null throws while its key is read, and an absent
     * key throws after the object ends.
     */
    override fun fromJson(reader: JsonReader): NetworkOfferProgress.Count? {
        var complete: Boolean? = null
        var titleText: String? = null
        var remainingText: String? = null
        reader.b()
        while (reader.l()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }

                0 -> {
                    complete =
                        completeAdapter.fromJson(reader)
                            ?: throw Util.m("complete", "complete", reader)
                }

                1 -> {
                    titleText = stringAdapter.fromJson(reader) ?: throw Util.m("titleText", "titleText", reader)
                }

                2 -> {
                    remainingText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.m("remainingText", "remainingText", reader)
                }
            }
        }
        reader.i()
        // Missing fields are checked in declaration order, so the error names the first absent
        // one: complete, then titleText, then remainingText.
        return NetworkOfferProgress.Count(
            complete = complete ?: throw Util.g("complete", "complete", reader),
            titleText = titleText ?: throw Util.g("titleText", "titleText", reader),
            remainingText = remainingText ?: throw Util.g("remainingText", "remainingText", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferProgress.Count?,
    ) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is non-null, so all three keys are always written.
        writer.b()
        writer.o("complete")
        completeAdapter.toJson(writer, value.complete)
        writer.o("titleText")
        stringAdapter.toJson(writer, value.titleText)
        writer.o("remainingText")
        stringAdapter.toJson(writer, value.remainingText)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferProgress.Count)"
}
