/*
 * Converts OptOutDialogData to and from a JSON object with four required string fields. Reading
 * walks the object's names and matches each one against a prebuilt options table. Each decoded
 * string goes into a local nullable, and unknown names are skipped along with their values. Once
 * the object closes, any field still null throws, so all four keys must be present and non-null.
 * Writing emits the four fields in a fixed order and rejects a null value outright.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class OptOutDialogDataJsonAdapter(moshi: Moshi) : JsonAdapter<OptOutDialogData>() {
    /**
     * The option indices follow this order, from 0 for titleText to 3 for positiveButtonText, and
     * the branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titleText", "bodyText", "negativeButtonText", "positiveButtonText")

    /**
     * One String adapter serves all four fields. The "titleText" argument only names the field in
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "titleText")

    override fun fromJson(reader: JsonReader): OptOutDialogData {
        var titleText: String? = null
        var bodyText: String? = null
        var negativeButtonText: String? = null
        var positiveButtonText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a known key throws here. An absent key is caught later
                // by missingProperty. If a key repeats, the last value read wins.
                0 -> titleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleText", "titleText", reader)
                1 -> bodyText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText", "bodyText", reader)
                2 -> negativeButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("negativeButtonText", "negativeButtonText", reader)
                3 -> positiveButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positiveButtonText", "positiveButtonText", reader)
            }
        }
        reader.endObject()
        return OptOutDialogData(
            titleText = titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
            bodyText = bodyText ?: throw Util.missingProperty("bodyText", "bodyText", reader),
            negativeButtonText = negativeButtonText ?: throw Util.missingProperty("negativeButtonText", "negativeButtonText", reader),
            positiveButtonText = positiveButtonText ?: throw Util.missingProperty("positiveButtonText", "positiveButtonText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OptOutDialogData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleText")
        stringAdapter.toJson(writer, value.titleText)
        writer.name("bodyText")
        stringAdapter.toJson(writer, value.bodyText)
        writer.name("negativeButtonText")
        stringAdapter.toJson(writer, value.negativeButtonText)
        writer.name("positiveButtonText")
        stringAdapter.toJson(writer, value.positiveButtonText)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("OptOutDialogData")
        append(')')
    }
}
