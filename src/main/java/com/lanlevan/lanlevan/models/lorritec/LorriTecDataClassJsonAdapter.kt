/*
 * Reads and writes LorriTecDataClass as a JSON object with the keys owner, lastUpdated and items.
 * fromJson gathers values into locals in a single pass, skipping unknown keys, and builds the data
 * class after endObject. toJson writes the three keys in the same order through the same nested
 * adapters.
 */
package com.lanlevan.lanlevan.models.lorritec

import org.joda.time.DateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import java.util.Objects

/**
 * Maps LorriTecDataClass to and from JSON; owner and "items" are required, lastUpdated is
 * optional and nullable.
 */
class LorriTecDataClassJsonAdapter(moshi: Moshi) : JsonAdapter<LorriTecDataClass>() {
    /**
     * selectName returns the position in this list, so the when branches 0, 1 and 2 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "lastUpdated", "items")

    private val ownerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "owner")

    private val lastUpdatedAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "lastUpdated")

    /**
     * The JSON key is "items" while the property is lorriTecItems; that name is passed here and
     * in error messages.
     */
    private val lorriTecItemsAdapter: JsonAdapter<List<LorriTecItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, LorriTecItem::class.java), emptySet(), "lorriTecItems")

    /**
     * A key present with JSON null throws via unexpectedNull, except lastUpdated, which accepts
     * null; owner or items never seen throws via missingProperty once the object is closed. If a
     * key repeats, the later value replaces the earlier one. An empty "items" array is accepted
     * and yields an empty list.
     */
    override fun fromJson(reader: JsonReader): LorriTecDataClass {
        var owner: String? = null
        var lastUpdated: DateTime? = null
        var lorriTecItems: List<LorriTecItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> owner = ownerAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("owner", "owner", reader)
                1 -> lastUpdated = lastUpdatedAdapter.fromJson(reader)
                2 -> lorriTecItems = lorriTecItemsAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("lorriTecItems", "items", reader)
            }
        }
        reader.endObject()
        return LorriTecDataClass(
                owner = owner ?: throw com.squareup.moshi.internal.Util.missingProperty("owner", "owner", reader),
                lastUpdated = lastUpdated,
                lorriTecItems = lorriTecItems ?: throw com.squareup.moshi.internal.Util.missingProperty("lorriTecItems", "items", reader)
        )
    }

    /**
     * requireNonNull rejects a null value with the message shown, so callers that need null must
     * use nullSafe(). The names written here must match options so that fromJson can read the
     * output back.
     */
    override fun toJson(writer: JsonWriter, value_: LorriTecDataClass?) {
        val value_ = Objects.requireNonNull<LorriTecDataClass>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("owner")
        ownerAdapter.toJson(writer, value_.owner)
        writer.name("lastUpdated")
        lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
        writer.name("items")
        lorriTecItemsAdapter.toJson(writer, value_.lorriTecItems)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is an initial capacity; the string built is 21 + 17 + 1 = 39 characters, so it fits
        // without growing.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("LorriTecDataClass").append(')')
        }
    }
}
