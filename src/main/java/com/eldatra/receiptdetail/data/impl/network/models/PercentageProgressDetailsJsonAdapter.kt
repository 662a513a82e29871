/*
 * Converts PercentageProgressDetails to and from a JSON object with the keys percentage and
 * progressBarText, using Moshi's float and string adapters for the two values. Reading accepts the
 * keys in any order and skips other keys. It fails with a Moshi data exception when either key is
 * absent or holds JSON null. Writing always emits both keys in a fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PercentageProgressDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PercentageProgressDetails>() {
    /**
     * The index order here fixes the branch numbers in fromJson: selectName returns 0 for
     * percentage, 1 for progressBarText and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percentage", "progressBarText")

    private val percentageAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "percentage")

    private val progressBarTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "progressBarText")

    override fun fromJson(reader: JsonReader):
            PercentageProgressDetails {
        // Null marks a key not yet seen; if a key repeats, the later value overwrites the earlier
        // one.
        var percentage: Float? = null
        var progressBarText: String? = null
       reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    percentage = percentageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("percentage", "percentage", reader)
                }
                1 -> {
                    progressBarText = progressBarTextAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("progressBarText", "progressBarText", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after the whole object has been consumed, so an
        // object holding just percentage reads fully and then fails on progressBarText.
        return PercentageProgressDetails(
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
            progressBarText = progressBarText ?: throw Util.missingProperty("progressBarText", "progressBarText", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PercentageProgressDetails?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentage")
        // The float adapter is the primitive one, so the stored percentage is written as a plain
        // JSON number.
        percentageAdapter.toJson(writer, value.percentage)
        writer.name("progressBarText")
        progressBarTextAdapter.toJson(writer, value.progressBarText)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(PercentageProgressDetails)"
}
