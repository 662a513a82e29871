/*
 * Converts between JSON objects and ClubsHowItWorksInfo, which requires a titleText string and an
 * items array. The items are handled by the adapter Moshi resolves for List of
 * ClubsHowItWorksItem, so the rules for parsing each element live outside this class. Keys may
 * arrive in any order. Their values are held in nullable locals and validated once the object
 * closes.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ClubsHowItWorksInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsHowItWorksInfo>() {
    val options: JsonReader.Options = JsonReader.Options.of("titleText", "items")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "titleText")
    /**
     * The adapter is requested with a parameterized List type, so Moshi supplies its collection
     * adapter, which reads a JSON array element by element.
     */
    val itemListAdapter: JsonAdapter<List<ClubsHowItWorksItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClubsHowItWorksItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ClubsHowItWorksInfo {
        reader.beginObject()
        var titleText: String? = null
        var items: List<ClubsHowItWorksItem>? = null
        while (reader.hasNext()) {
            // An unknown key is skipped together with its whole value, including any nested
            // objects or arrays.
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
                    items = itemListAdapter.fromJson(reader)
                    // A JSON null for items throws, but an empty array passes and yields an empty
                    // list.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (titleText == null) {
            throw Util.missingProperty("titleText", "titleText", reader)
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        return ClubsHowItWorksInfo(titleText, items)
    }

    override fun toJson(writer: JsonWriter, value: ClubsHowItWorksInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleText")
        stringAdapter.toJson(writer, value.titleText)
        writer.name("items")
        itemListAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * 41 is 21 for the prefix, plus 19 for ClubsHowItWorksInfo, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ClubsHowItWorksInfo").append(')')
    }
}
