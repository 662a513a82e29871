/*
 * Converts ContestRound values to and from a JSON object with two string fields, using Moshi.
 * Reading walks the object's names once and matches each against a fixed option list. It keeps the
 * values in locals and builds the result only after the object closes. Writing emits both fields
 * in a fixed order. One String adapter serves both fields, and both fields reject JSON null.
 */
package com.lanlevan.lanlevan.models.contests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContestRoundJsonAdapter(moshi: Moshi) : JsonAdapter<ContestRound>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 is announceDayText and 1 is
     * rangeDisplayText. Reordering this list without the branches would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("announceDayText",
        "rangeDisplayText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "announceDayText")

    override fun fromJson(reader: JsonReader): ContestRound {
        var announceDayText: String? = null
        var rangeDisplayText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1 and is not consumed, so the name and then its value
            // are skipped. This way an extra key such as "id": 5 is ignored rather than failing.
            when (reader.selectName(this.options)) {
                0 -> {
                    announceDayText = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, which is kept apart
                    // from an absent key; that case is caught after the loop.
                    if (announceDayText == null) {
                        throw Util.unexpectedNull("announceDayText", "announceDayText",
                                reader)
                    }
                }
                1 -> {
                    rangeDisplayText = this.stringAdapter.fromJson(reader)
                    if (rangeDisplayText == null) {
                        throw Util.unexpectedNull("rangeDisplayText", "rangeDisplayText",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises missingProperty. A
        // repeated key keeps its last value, because each match overwrites the local.
        return ContestRound(
                announceDayText = announceDayText ?: throw Util.missingProperty(
                        "announceDayText", "announceDayText", reader),
                rangeDisplayText = rangeDisplayText ?: throw Util.missingProperty(
                        "rangeDisplayText", "rangeDisplayText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContestRound?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("announceDayText")
        this.stringAdapter.toJson(writer, value.announceDayText)
        writer.name("rangeDisplayText")
        this.stringAdapter.toJson(writer, value.rangeDisplayText)
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "ContestRound" and 1 for ")" make 34.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ContestRound").append(')')
    }
}
