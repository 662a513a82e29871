/*
 * Reads and writes SupportTicketDataCollector.WebView as a JSON object of three strings, tag,
 * displayName and url, all through one shared String adapter. fromJson fills nullable locals key
 * by key, skips unknown keys and builds the WebView only after endObject. Each of the three keys
 * is required, and none may be null. toJson emits them in the order tag, displayName, url.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SupportTicketDataCollector_WebViewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportTicketDataCollector.WebView>() {
    /**
     * Indices 0, 1 and 2 here are what selectName returns to the when branches below, so
     * reordering the names means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "displayName", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tag")

    public override fun fromJson(reader: JsonReader): SupportTicketDataCollector.WebView {
        var tag: String? = null
        var displayName: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                        reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                // No URL format check is made; the value is taken as whatever string the shared
                // adapter reads.
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here with its name; for example, an object holding only tag and url
        // fails on displayName.
        return SupportTicketDataCollector.WebView(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            displayName =
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SupportTicketDataCollector.WebView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 56 is the exact length: 21 for the prefix, 34 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("SupportTicketDataCollector.WebView")
            append(')')
        }
}
