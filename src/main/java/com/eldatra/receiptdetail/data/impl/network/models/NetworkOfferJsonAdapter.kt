/*
 * Converts between JSON offer objects and NetworkOffer values using the keys listed in options.
 * fromJson walks the object once, sends each key by its index in options to a field-specific
 * adapter, and holds the results in local variables until the object closes; only id and title are
 * required. toJson writes all eight keys in a fixed order whatever their values. The JSON key
 * offerId maps to the id property in both directions.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOffer>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson switch on, so reordering or inserting a name must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "offerId",
            "title",
            "subtitle",
            "image",
            "chips",
            "pointsCard",
            "progress",
            "deeplink",
        )

    /**
     * Shared by both required string fields, offerId and title; the caller, not this adapter,
     * turns a null result into an error.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val chipsAdapter: JsonAdapter<List<NetworkOfferChip>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkOfferChip::class.java),
            emptySet(),
            "chips",
        )

    private val pointsCardAdapter: JsonAdapter<NetworkPointCard> =
        moshi.adapter(NetworkPointCard::class.java, emptySet(), "pointsCard")

    private val progressAdapter: JsonAdapter<NetworkOfferActionRequirement?> =
        moshi.adapter(NetworkOfferActionRequirement::class.java, emptySet(), "progress")

    override fun fromJson(reader: JsonReader): NetworkOffer? {
        // Every slot starts null, so a null id or title after the loop means its key never
        // appeared; a key repeated in the input overwrites the earlier value.
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var image: String? = null
        var chips: List<NetworkOfferChip>? = null
        var pointsCard: NetworkPointCard? = null
        var progress: NetworkOfferActionRequirement? = null
        var deeplink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit "offerId": null fails here with unexpectedNull, while an absent
                    // key is reported later by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "offerId", reader)
                }

                1 -> {
                    title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    chips = chipsAdapter.fromJson(reader)
                }

                5 -> {
                    pointsCard = pointsCardAdapter.fromJson(reader)
                }

                6 -> {
                    progress = progressAdapter.fromJson(reader)
                }

                7 -> {
                    deeplink = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Closing the object before building means missing-key errors are raised only after every
        // key of this object has been consumed.
        reader.endObject()
        return NetworkOffer(
            id = id ?: throw Util.missingProperty("id", "offerId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            image = image,
            chips = chips,
            pointsCard = pointsCard,
            progress = progress,
            deeplink = deeplink,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOffer?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offerId")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        idAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("chips")
        chipsAdapter.toJson(writer, value.chips)
        writer.name("pointsCard")
        pointsCardAdapter.toJson(writer, value.pointsCard)
        writer.name("progress")
        progressAdapter.toJson(writer, value.progress)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOffer)"
}
