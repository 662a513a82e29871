package com.eldatra.receiptdetail.data.impl.network.models

import json.JsonAdapter
import json.JsonReader
import json.JsonWriter
import json.Moshi
import jsonutil.Util

class NetworkOfferProgress_PercentageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferProgress.Percentage>() {
    /**
     * Index 0 is percentage and index 1 is progressBarText, matching the branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("percentage", "progressBarText")

    /**
     * The value is taken as a Float with no range check here, so numbers outside any expected
     * range pass through unchanged.
     */
    private val percentageAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "percentage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "progressBarText")

    /**
     * Both fields are required. A JSON null for either throws right away, and a missing key throws
     * only after the object is read.
     */
    override fun fromJson(reader: JsonReader): NetworkOfferProgress.Percentage? {
        var percentage: Float? = null
        var progressBarText: String? = null
        reader.b()
        while (reader.l()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }

                0 -> {
                    percentage = percentageAdapter.fromJson(reader) ?: throw Util.m("percentage", "percentage", reader)
                }

                1 -> {
                    progressBarText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.m("progressBarText", "progressBarText", reader)
                }
            }
        }
        reader.i()
        // When both fields are absent, the error names percentage, because it is checked first.
        return NetworkOfferProgress.Percentage(
            percentage = percentage ?: throw Util.g("percentage", "percentage", reader),
            progressBarText =
                progressBarText
                    ?: throw Util.g("progressBarText", "progressBarText", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferProgress.Percentage?,
    ) {
        // A null value is refused, so callers that may hold null need a null-safe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("percentage")
        percentageAdapter.toJson(writer, value.percentage)
        writer.o("progressBarText")
        stringAdapter.toJson(writer, value.progressBarText)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferProgress.Percentage)"
}
