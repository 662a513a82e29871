/*
 * Maps OfferRetailer to and from a JSON object with Moshi's streaming reader and writer, using
 * adapters resolved once from the given Moshi in the constructor. fromJson gathers values into
 * locals as keys arrive in any order and builds the object only after the closing brace; toJson
 * writes the four keys in a fixed order.
 */
package com.lanlevan.lanlevan.offers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferRetailerJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRetailer>() {

    /**
     * selectName returns a key's index in this list, so branches 0 to 3 rely on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "logoUrl", "name", "rank")

    private val retailerIdAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "retailerId")

    private val logoUrlAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "logoUrl")

    private val rankAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rank")

    /**
     * Example: {"name":"A","id":"7","extra":1} gives retailerId 7 and name A, leaves logoUrl and
     * rank null, and skips extra.
     */
    override fun fromJson(reader: JsonReader): OfferRetailer {
        reader.beginObject()
        var retailerId: String? = null
        var logoUrl: String? = null
        var name: String? = null
        var rank: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails here; an absent key fails only at
                // construction via missingProperty.
                0 -> retailerId = retailerIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("retailerId", "id", reader)
                1 -> logoUrl = logoUrlAdapter.fromJson(reader)
                2 -> name = retailerIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> rank = rankAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the unmatched name is not consumed, so both it and its value are
                    // skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferRetailer(
            retailerId = retailerId ?: throw Util.missingProperty("retailerId", "id", reader),
            logoUrl = logoUrl,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            rank = rank)
    }

    override fun toJson(writer: JsonWriter, value: OfferRetailer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        retailerIdAdapter.toJson(writer, value.retailerId)
        writer.name("logoUrl")
        logoUrlAdapter.toJson(writer, value.logoUrl)
        writer.name("name")
        retailerIdAdapter.toJson(writer, value.name)
        writer.name("rank")
        rankAdapter.toJson(writer, value.rank)
        writer.endObject()
    }

    /**
     * The capacity 35 is exactly the length of GeneratedJsonAdapter(OfferRetailer): 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OfferRetailer").append(')')
    }
}
