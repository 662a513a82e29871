/*
 * Converts ClubsHowItWorksInfo to and from a JSON object with the keys titleText and items.
 * fromJson fills nullable locals while it walks the keys in any order, skips keys it does not
 * know, and checks that both keys were present after endObject. The items value is read through a
 * list adapter from the Moshi instance, which in turn needs an adapter for ClubsHowItWorksItem.
 * toJson writes titleText first and then items.
 */
package com.eldatra.clubs.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubsHowItWorksInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsHowItWorksInfo>() {
    /**
     * Index 0 is titleText and index 1 is items, and these must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titleText", "items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "titleText")
    /**
     * The List<ClubsHowItWorksItem> type is built at runtime because a class literal cannot carry
     * the element type; the adapter it returns handles each element through whatever adapter Moshi
     * holds for ClubsHowItWorksItem.
     */
    private val itemsAdapter: JsonAdapter<List<ClubsHowItWorksItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClubsHowItWorksItem::class.java),
        emptySet(),
        "items"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ClubsHowItWorksInfo)"

    override fun fromJson(reader: JsonReader): ClubsHowItWorksInfo {
        reader.beginObject()
        var titleText: String? = null
        var items: List<ClubsHowItWorksItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titleText = stringAdapter.fromJson(reader)
                    if (titleText == null) {
                        throw Util.unexpectedNull("titleText", "titleText", reader)
                    }
                }
                1 -> {
                    items = itemsAdapter.fromJson(reader)
                    // A JSON null for items throws here, while an empty array [] passes and gives
                    // an empty list.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Either key missing throws missingProperty here; for example, {"items":[]} fails on
        // titleText.
        return ClubsHowItWorksInfo(
            titleText = titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: ClubsHowItWorksInfo?) {
        // A null value throws instead of producing JSON null; wrap the adapter with nullSafe() to
        // allow null.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleText")
        stringAdapter.toJson(writer, info.titleText)
        writer.name("items")
        itemsAdapter.toJson(writer, info.items)
        writer.endObject()
    }
}
