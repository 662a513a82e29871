/*
 * Reads and writes SupportTicketDataCollector.ItemList as a JSON object with tag, displayName and
 * items. fromJson puts each known key into a nullable local and builds the object only after the
 * closing brace. A key given as null therefore fails at once, while an absent key fails only at
 * the end. toJson writes the three keys in a fixed order and rejects a null value.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SupportTicketDataCollector_ItemListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportTicketDataCollector.ItemList>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * follow this order; for example, "items" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "displayName", "items")

    /**
     * Serves both tag and displayName; "tag" is only the field name handed to this Moshi lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tag")

    /**
     * Each element is decoded by whatever adapter this Moshi instance resolves for
     * SupportTicketDataItemType.
     */
    private val itemTypeListAdapter: JsonAdapter<List<SupportTicketDataItemType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SupportTicketDataItemType::class.java),
        emptySet(), "items")

    public override fun fromJson(reader: JsonReader): SupportTicketDataCollector.ItemList {
        var tag: String? = null
        var displayName: String? = null
        var items: List<SupportTicketDataItemType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                        reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                2 -> items = itemTypeListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // -1 marks a name not in options; its name and its whole value, nested content
                    // included, are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so, for example, {"tag":"a","items":[]} gets this far and
        // then fails on displayName.
        return SupportTicketDataCollector.ItemList(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            displayName =
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SupportTicketDataCollector.ItemList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("items")
        itemTypeListAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Capacity 57 is the exact length: 21 for the prefix with its parenthesis, 35 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("SupportTicketDataCollector.ItemList")
            append(')')
        }
}
