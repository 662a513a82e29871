/*
 * Reads and writes the Offer content as a JSON object with a fixed set of keys. Adapters for each
 * field type are fetched from Moshi once, at construction, and reused on every call. fromJson
 * gathers each key's value into a local variable, then requires that id and title were present and
 * non-null before building the data class. toJson hands all nine properties to the writer in a
 * fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkReceiptItemContent_OfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReceiptItemContent.Offer>() {

    /**
     * selectName returns a key's index in this list, so the when branches 0 to 8 must follow this
     * order; the first key is "offerId", not "id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offerId", "title", "subtitle", "image", "chips", "pointsCard", "progress",
        "actionRequirementProgresses", "deeplink"
    )

    /**
     * Used for both id and title; Moshi's String adapter still yields null for a JSON null, which
     * is why fromJson checks its result.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by subtitle, image and deeplink, where a JSON null simply becomes a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * Types.newParameterizedType builds the List<NetworkOfferChip> type so Moshi resolves a list
     * adapter for the chips.
     */
    private val chipsAdapter: JsonAdapter<List<NetworkOfferChip>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkOfferChip::class.java),
            emptySet(), "chips"
        )

    private val pointsCardAdapter: JsonAdapter<NetworkPointCard?> =
        moshi.adapter(NetworkPointCard::class.java, emptySet(), "pointsCard")

    private val progressAdapter: JsonAdapter<NetworkOfferProgress?> =
        moshi.adapter(NetworkOfferProgress::class.java, emptySet(), "progress")

    private val actionRequirementProgressesAdapter: JsonAdapter<List<NetworkOfferActionRequirement>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkOfferActionRequirement::class.java),
            emptySet(), "actionRequirementProgresses"
        )

    /**
     * The capacity is 53 because that is the exact length of the label, so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(NetworkReceiptItemContent.Offer)")
    }

    /**
     * Every property starts as null so that a missing key can be detected after the loop; if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): NetworkReceiptItemContent.Offer {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var image: String? = null
        var chips: List<NetworkOfferChip>? = null
        var pointsCard: NetworkPointCard? = null
        var progress: NetworkOfferProgress? = null
        var actionRequirementProgresses: List<NetworkOfferActionRequirement>? = null
        var deeplink: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for offerId fails at once with a JsonDataException naming both the
                // property and the key; title follows the same rule.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "offerId", reader)
                1 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> chips = chipsAdapter.fromJson(reader)
                5 -> pointsCard = pointsCardAdapter.fromJson(reader)
                6 -> progress = progressAdapter.fromJson(reader)
                7 -> actionRequirementProgresses = actionRequirementProgressesAdapter.fromJson(reader)
                8 -> deeplink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The "type" label, which the polymorphic adapter only peeked at, arrives here
                    // too and is discarded along with any other unknown key.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or title throws here. For example, {"title":"A"} fails on id, while
        // {"offerId":"7","title":"A"} builds an Offer with the other seven fields null.
        return NetworkReceiptItemContent.Offer(
            id ?: throw Util.missingProperty("id", "offerId", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle, image, chips, pointsCard, progress, actionRequirementProgresses, deeplink
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkReceiptItemContent.Offer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // id and title go through the non-null adapter, and the key names mirror the options list,
        // so the output reads back with this adapter.
        writer.beginObject()
        writer.name("offerId"); idAdapter.toJson(writer, value.id)
        writer.name("title"); idAdapter.toJson(writer, value.title)
        writer.name("subtitle"); nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("image"); nullableStringAdapter.toJson(writer, value.image)
        writer.name("chips"); chipsAdapter.toJson(writer, value.chips)
        writer.name("pointsCard"); pointsCardAdapter.toJson(writer, value.pointsCard)
        writer.name("progress"); progressAdapter.toJson(writer, value.progress)
        writer.name("actionRequirementProgresses")
        actionRequirementProgressesAdapter.toJson(writer, value.actionRequirementProgresses)
        writer.name("deeplink"); nullableStringAdapter.toJson(writer, value.deeplink)
        writer.endObject()
    }
}
