package com.eldatra.clubs.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Parses OptOutDialogData, where all four dialog strings are required and may not be JSON null.
 */
public class OptOutDialogDataJsonAdapter(moshi: Moshi) : JsonAdapter<OptOutDialogData>() {
    private val options: JsonReader.JsonReaderOptions =
            JsonReader.JsonReaderOptions.of("titleText", "bodyText", "negativeButtonText",
            "positiveButtonText")

    /**
     * One String adapter serves all four fields; the "titleText" argument is only a label used
     * when lookups fail.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "titleText")

    override fun fromJson(reader: JsonReader): OptOutDialogData {
        var titleText: String? = null
        var bodyText: String? = null
        var negativeButtonText: String? = null
        var positiveButtonText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws immediately, naming the field and the reader path; a
                // missing field is detected later.
                0 -> titleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleText",
                        "titleText", reader)

                1 -> bodyText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText",
                        "bodyText", reader)

                2 -> negativeButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "negativeButtonText", "negativeButtonText", reader)

                3 -> positiveButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "positiveButtonText", "positiveButtonText", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown member must be skipped to keep the
                    // reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value; any of the four still unset raises
        // missingProperty for the first one checked, in declaration order.
        return OptOutDialogData(
            titleText = titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
            bodyText = bodyText ?: throw Util.missingProperty("bodyText", "bodyText", reader),
            negativeButtonText = negativeButtonText ?: throw Util.missingProperty("negativeButtonText",
                    "negativeButtonText", reader),
            positiveButtonText = positiveButtonText ?: throw Util.missingProperty("positiveButtonText",
                    "positiveButtonText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptOutDialogData?) {
        // This adapter never emits JSON null; wrap it with nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always contains all four keys in declaration order.
        writer.beginObject()
        writer.name("titleText")
        stringAdapter.toJson(writer, value_.titleText)
        writer.name("bodyText")
        stringAdapter.toJson(writer, value_.bodyText)
        writer.name("negativeButtonText")
        stringAdapter.toJson(writer, value_.negativeButtonText)
        writer.name("positiveButtonText")
        stringAdapter.toJson(writer, value_.positiveButtonText)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OptOutDialogData").append(')')
    }
}
