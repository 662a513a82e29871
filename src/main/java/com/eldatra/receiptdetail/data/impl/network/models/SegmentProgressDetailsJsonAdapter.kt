/*
 * Converts SegmentProgressDetails to and from a JSON object with the keys value, valueRequired and
 * progressBarText. Both integers share one Int adapter and the text uses a String adapter. Reading
 * accepts the keys in any order and skips unknown ones. Writing always emits all three keys in a
 * fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SegmentProgressDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SegmentProgressDetails>() {
    /**
     * selectName returns this list's index, 0 to 2, which matches the branches in fromJson, or -1
     * for names not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "valueRequired", "progressBarText")

    /**
     * One adapter serves both value and valueRequired because both are primitive Int; a JSON null
     * for either one throws rather than being stored.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "progressBarText")

    override fun fromJson(reader: JsonReader): SegmentProgressDetails {
        var value: Int? = null
        var valueRequired: Int? = null
        var progressBarText: String? = null
       reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                }
                1 -> {
                    valueRequired = integerAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("valueRequired", "valueRequired", reader)
                }
                2 -> {
                    progressBarText = stringAdapter.fromJson(reader) ?: throw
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
        // Every property is required, since the data class gives none a default, so any key never
        // seen fails here with a missing property error after the object has been closed.
        return SegmentProgressDetails(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            valueRequired = valueRequired ?: throw Util.missingProperty("valueRequired", "valueRequired", reader),
            progressBarText = progressBarText ?: throw Util.missingProperty("progressBarText", "progressBarText", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SegmentProgressDetails?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        integerAdapter.toJson(writer, value.value)
        writer.name("valueRequired")
        integerAdapter.toJson(writer, value.valueRequired)
        writer.name("progressBarText")
        stringAdapter.toJson(writer, value.progressBarText)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(SegmentProgressDetails)"
}
