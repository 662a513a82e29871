/*
 * Converts a gift card JSON object to and from NetworkGiftCard, which holds text fields, a list
 * image, an hours estimate and a list of denominations. The constructor obtains four adapters from
 * the given Moshi: one for strings, one for NetworkImage, one for ints, and one for a list of
 * NetworkGiftCardDenomination. The nested image and list values are handed to these adapters, so
 * their own rules apply inside this object. fromJson collects values into nullable locals while
 * scanning keys in any order, then requires all eight before it constructs the result. toJson
 * writes the same eight fields back in a fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkGiftCardJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGiftCard>() {
    /**
     * The position of each name in this list is its branch number in fromJson, so names and
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "listImage", "legal", "expectedHoursToComplete", "redemptionOptionLabel", "denominations")
    /**
     * This string adapter is shared by id, title, description, legal and redemptionOptionLabel.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val imageAdapter: JsonAdapter<NetworkImage> = moshi.adapter(NetworkImage::class.java, emptySet(), "listImage")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expectedHoursToComplete")
    /**
     * The list type is built at runtime because a generic list type cannot be written as a plain
     * class. Each element is read and written by the adapter Moshi supplies for
     * NetworkGiftCardDenomination, so one bad element fails the whole gift card.
     */
    private val denominationsAdapter: JsonAdapter<List<NetworkGiftCardDenomination>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, NetworkGiftCardDenomination::class.java), emptySet(), "denominations")

    override fun fromJson(reader: JsonReader): NetworkGiftCard {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var listImage: NetworkImage? = null
        var legal: String? = null
        var expectedHoursToComplete: Int? = null
        var redemptionOptionLabel: String? = null
        var denominations: List<NetworkGiftCardDenomination>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key seen twice keeps its last value, and a name
            // outside the list yields -1.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unknown fields in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    // The image adapter consumes the whole nested image object before control
                    // returns to this loop.
                    listImage = this.imageAdapter.fromJson(reader)
                    if (listImage == null) {
                        throw Util.unexpectedNull("listImage", "listImage", reader)
                    }
                }
                4 -> {
                    legal = this.stringAdapter.fromJson(reader)
                    if (legal == null) {
                        throw Util.unexpectedNull("legal", "legal", reader)
                    }
                }
                5 -> {
                    expectedHoursToComplete = this.intAdapter.fromJson(reader)
                    if (expectedHoursToComplete == null) {
                        throw Util.unexpectedNull("expectedHoursToComplete", "expectedHoursToComplete", reader)
                    }
                }
                6 -> {
                    redemptionOptionLabel = this.stringAdapter.fromJson(reader)
                    if (redemptionOptionLabel == null) {
                        throw Util.unexpectedNull("redemptionOptionLabel", "redemptionOptionLabel", reader)
                    }
                }
                7 -> {
                    // An empty JSON array passes this check because only null is rejected, so a
                    // gift card may have zero denominations.
                    denominations = this.denominationsAdapter.fromJson(reader)
                    if (denominations == null) {
                        throw Util.unexpectedNull("denominations", "denominations", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject and in field order, so for an object lacking both title
        // and denominations the error names title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (listImage == null) {
            throw Util.missingProperty("listImage", "listImage", reader)
        }
        if (legal == null) {
            throw Util.missingProperty("legal", "legal", reader)
        }
        if (expectedHoursToComplete == null) {
            throw Util.missingProperty("expectedHoursToComplete", "expectedHoursToComplete", reader)
        }
        if (redemptionOptionLabel == null) {
            throw Util.missingProperty("redemptionOptionLabel", "redemptionOptionLabel", reader)
        }
        if (denominations == null) {
            throw Util.missingProperty("denominations", "denominations", reader)
        }
        return NetworkGiftCard(id, title, description, listImage, legal, expectedHoursToComplete, redemptionOptionLabel, denominations)
    }

    override fun toJson(writer: JsonWriter, value: NetworkGiftCard?) {
        // A null value cannot be written directly; wrap the adapter with nullSafe to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("listImage")
        this.imageAdapter.toJson(writer, value.listImage)
        writer.name("legal")
        this.stringAdapter.toJson(writer, value.legal)
        writer.name("expectedHoursToComplete")
        this.intAdapter.toJson(writer, value.expectedHoursToComplete)
        writer.name("redemptionOptionLabel")
        this.stringAdapter.toJson(writer, value.redemptionOptionLabel)
        writer.name("denominations")
        this.denominationsAdapter.toJson(writer, value.denominations)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the returned label.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(NetworkGiftCard)")
    }

}
