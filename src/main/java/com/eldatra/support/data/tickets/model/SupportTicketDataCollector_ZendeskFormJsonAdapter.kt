/*
 * Reads and writes the form collector type, a JSON object holding only tag and displayName, both
 * read through one String adapter. fromJson collects the two keys into nullable locals, skips
 * every other key and builds the object after endObject. toJson rejects a null value and writes
 * tag before displayName.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SupportTicketDataCollector_ZendeskFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportTicketDataCollector.ZendeskForm>() {
    /**
     * With only two names, selectName yields 0, 1 or -1, so a url or items key sent for this type
     * is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "displayName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tag")

    public override fun fromJson(reader: JsonReader): SupportTicketDataCollector.ZendeskForm {
        var tag: String? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate of a key replaces the earlier value.
            when (reader.selectName(options)) {
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                        reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: {"tag":"x"} fails here on displayName, while
        // {"tag":"x","displayName":null} has already failed inside the loop.
        return SupportTicketDataCollector.ZendeskForm(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            displayName =
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SupportTicketDataCollector.ZendeskForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }

    /**
     * 60 is the exact length: 21 for the prefix, 38 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("SupportTicketDataCollector.ZendeskForm")
            append(')')
        }
}
