/*
 * Converts a gift card denomination between a JSON object and NetworkGiftCardDenomination, which
 * has five required fields: id as a string, dollarAmount, pointsCost and discountPoints as ints,
 * and locked as a boolean. The constructor fetches one adapter per value type from the given
 * Moshi, and fromJson and toJson reuse each of them for every field of that type. Reading accepts
 * keys in any order and skips unknown keys. It builds the object only after the whole JSON object
 * has been consumed and every field has been checked.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkGiftCardDenominationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGiftCardDenomination>() {
    /**
     * The index of each name here is its branch number in the when of fromJson, so reordering or
     * inserting names must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dollarAmount", "pointsCost", "discountPoints", "locked")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * One int adapter serves dollarAmount, pointsCost and discountPoints; the field name passed is
     * only the first field that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dollarAmount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "locked")

    override fun fromJson(reader: JsonReader): NetworkGiftCardDenomination {
        var id: String? = null
        var dollarAmount: Int? = null
        var pointsCost: Int? = null
        var discountPoints: Int? = null
        var locked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched name's index or -1. For
            // {"id":"a","dollarAmount":25,"pointsCost":2500,"discountPoints":0,"locked":false,"extra":1}
            // the branches run 0 to 4 and "extra" falls to -1. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed so that the reader ends
                    // up positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // A JSON null for a key that is present fails here with unexpectedNull, which
                    // is reported differently from a key that never appears.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    dollarAmount = this.intAdapter.fromJson(reader)
                    if (dollarAmount == null) {
                        throw Util.unexpectedNull("dollarAmount", "dollarAmount", reader)
                    }
                }
                2 -> {
                    pointsCost = this.intAdapter.fromJson(reader)
                    if (pointsCost == null) {
                        throw Util.unexpectedNull("pointsCost", "pointsCost", reader)
                    }
                }
                3 -> {
                    discountPoints = this.intAdapter.fromJson(reader)
                    if (discountPoints == null) {
                        throw Util.unexpectedNull("discountPoints", "discountPoints", reader)
                    }
                }
                4 -> {
                    locked = this.booleanAdapter.fromJson(reader)
                    if (locked == null) {
                        throw Util.unexpectedNull("locked", "locked", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing fields are checked only after endObject and in declaration order, so an object
        // lacking both pointsCost and locked reports pointsCost.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (dollarAmount == null) {
            throw Util.missingProperty("dollarAmount", "dollarAmount", reader)
        }
        if (pointsCost == null) {
            throw Util.missingProperty("pointsCost", "pointsCost", reader)
        }
        if (discountPoints == null) {
            throw Util.missingProperty("discountPoints", "discountPoints", reader)
        }
        if (locked == null) {
            throw Util.missingProperty("locked", "locked", reader)
        }
        return NetworkGiftCardDenomination(id, dollarAmount, pointsCost, discountPoints, locked)
    }

    override fun toJson(writer: JsonWriter, value: NetworkGiftCardDenomination?) {
        // Writing a null value is rejected; callers that need null output must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("dollarAmount")
        this.intAdapter.toJson(writer, value.dollarAmount)
        writer.name("pointsCost")
        this.intAdapter.toJson(writer, value.pointsCost)
        writer.name("discountPoints")
        this.intAdapter.toJson(writer, value.discountPoints)
        writer.name("locked")
        this.booleanAdapter.toJson(writer, value.locked)
        writer.endObject()
    }

    /**
     * The builder capacity of 49 equals the length of the returned label.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(NetworkGiftCardDenomination)")
    }

}
