package com.eldatra.clubs.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LegalTextItem as a JSON object with two required, non-null string members,
 * "text" and "url".
 */
public class LegalTextItemJsonAdapter(moshi: Moshi) : JsonAdapter<LegalTextItem>() {
    private val options: JsonReader.JsonReaderOptions = JsonReader.JsonReaderOptions.of("text",
            "url")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): LegalTextItem {
        var text: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index returned matches the order of names given to options, so reordering that
            // list changes which field each branch fills.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from an absent key, which is
                // only caught after the loop.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)

                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members are skipped rather than failing, so extra fields from the
                    // server are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value; a missing one throws here, after the whole object
        // has been consumed.
        return LegalTextItem(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalTextItem?) {
        if (value_ == null) {
            // A null LegalTextItem is never written as JSON null here; callers that need that must
            // wrap the adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LegalTextItem").append(')')
    }
}
