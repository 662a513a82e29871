/*
 * Reads and writes OfferRetailersData as a JSON object through Moshi's streaming API. The
 * constructor asks the given Moshi for one adapter per value kind, and the list adapter relies on
 * whatever Moshi resolves for OfferRetailer to handle each element. fromJson keeps each field in a
 * nullable local until the object ends, then requires id and retailerOffer; toJson emits all five
 * keys in a fixed order.
 */
package com.lanlevan.lanlevan.offers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferRetailersDataJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRetailersData>() {

    /**
     * Index order here fixes the when branches: retailerOffer is 3 and retailers is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "description", "storeBadge", "retailerOffer", "retailers")

    private val offerIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "offerId")

    /**
     * One nullable String adapter serves both description and storeBadge.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val retailerOfferAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "retailerOffer")

    private val retailersAdapter: JsonAdapter<List<OfferRetailer>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OfferRetailer::class.java),
            emptySet(),
            "retailers")


    override fun fromJson(reader: JsonReader): OfferRetailersData {
        reader.beginObject()
        var offerId: String? = null
        var description: String? = null
        var storeBadge: String? = null
        // Kept as Boolean? so an absent key can be told apart from false and reported by
        // missingProperty.
        var retailerOffer: Boolean? = null
        var retailers: List<OfferRetailer>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offerId = offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offerId",
                    "id",
                    reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> storeBadge = stringAdapter.fromJson(reader)
                3 -> retailerOffer = retailerOfferAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "retailerOffer",
                    "retailerOffer",
                    reader)
                // retailers has no null check, so a JSON null or a missing key both leave it null.
                4 -> retailers = retailersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unknown name unread, so it is skipped before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"5","retailerOffer":true} yields description, storeBadge and retailers
        // all null; leaving out retailerOffer instead throws.
        return OfferRetailersData(
            offerId = offerId
                ?: throw Util.missingProperty("offerId", "id", reader),
            description = description,
            storeBadge = storeBadge,
            retailerOffer = retailerOffer
                ?: throw Util.missingProperty("retailerOffer", "retailerOffer", reader),
            retailers = retailers)
    }

    override fun toJson(writer: JsonWriter, value: OfferRetailersData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        offerIdAdapter.toJson(writer, value.offerId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("storeBadge")
        stringAdapter.toJson(writer, value.storeBadge)
        writer.name("retailerOffer")
        retailerOfferAdapter.toJson(writer, value.retailerOffer)
        writer.name("retailers")
        retailersAdapter.toJson(writer, value.retailers)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(OfferRetailersData): 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OfferRetailersData").append(')')
    }
}
