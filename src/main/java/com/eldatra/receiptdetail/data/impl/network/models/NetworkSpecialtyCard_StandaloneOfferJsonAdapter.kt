/*
 * Converts NetworkSpecialtyCard.StandaloneOffer to and from a nine-key JSON object using Moshi.
 * Six adapters are resolved once in the constructor. These are a required-string adapter, a
 * nullable string adapter shared by three fields, list adapters for chips and action requirement
 * progresses, and object adapters for the points card and progress. fromJson reads keys in any
 * order into local variables, skips unknown keys and enforces only offerId and title. toJson
 * writes all nine keys in the options order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkSpecialtyCard_StandaloneOfferJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSpecialtyCard.StandaloneOffer>() {

    /**
     * The index of each name here is what selectName returns, so branches 0 to 8 below are tied to
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerId", "title", "subtitle", "image", "chips", "pointsCard", "progress", "actionRequirementProgresses", "deeplink")

    /**
     * Used for both offerId and title, the two required strings; it returns null only for a JSON
     * null, which fromJson turns into unexpectedNull.
     */
    private val offerIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "offerId")

    /**
     * Although it is requested under "subtitle", this adapter also reads and writes image and
     * deeplink; the third argument is only the field name Moshi uses in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * Types.newParameterizedType builds the List<NetworkOfferChip> type, so Moshi supplies a
     * collection adapter that delegates each element to the NetworkOfferChip adapter.
     */
    private val chipsAdapter: JsonAdapter<List<NetworkOfferChip>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOfferChip::class.java), emptySet(), "chips")

    private val pointsCardAdapter: JsonAdapter<NetworkPointCard?> = moshi.adapter(NetworkPointCard::class.java, emptySet(), "pointsCard")

    private val progressAdapter: JsonAdapter<NetworkOfferProgress?> = moshi.adapter(NetworkOfferProgress::class.java, emptySet(), "progress")

    private val actionRequirementProgressesAdapter: JsonAdapter<List<NetworkOfferActionRequirement>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOfferActionRequirement::class.java), emptySet(), "actionRequirementProgresses")

    /**
     * 58 = 21 prefix characters + 36 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("NetworkSpecialtyCard.StandaloneOffer")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkSpecialtyCard.StandaloneOffer {
        // Null after the loop means a key was absent or explicitly null; for the seven optional
        // fields both cases pass null to the constructor.
        var offerId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var image: String? = null
        var chips: List<NetworkOfferChip>? = null
        var pointsCard: NetworkPointCard? = null
        var progress: NetworkOfferProgress? = null
        var actionRequirementProgresses: List<NetworkOfferActionRequirement>? = null
        var deeplink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offerId = offerIdAdapter.fromJson(reader) ?: throw unexpectedNull("offerId", "offerId", reader)

                1 -> title = offerIdAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)

                // Optional fields accept a JSON null directly, so no unexpectedNull check follows
                // these reads.
                2 -> subtitle = nullableStringAdapter.fromJson(reader)

                3 -> image = nullableStringAdapter.fromJson(reader)

                4 -> chips = chipsAdapter.fromJson(reader)

                5 -> pointsCard = pointsCardAdapter.fromJson(reader)

                6 -> progress = progressAdapter.fromJson(reader)

                7 -> actionRequirementProgresses = actionRequirementProgressesAdapter.fromJson(reader)

                8 -> deeplink = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so any constructor default on StandaloneOffer is
        // bypassed; for example, an absent chips key yields null, not a default list.
        return NetworkSpecialtyCard.StandaloneOffer(
            offerId = offerId ?: throw missingProperty("offerId", "offerId", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            subtitle = subtitle,
            image = image,
            chips = chips,
            pointsCard = pointsCard,
            progress = progress,
            actionRequirementProgresses = actionRequirementProgresses,
            deeplink = deeplink
        )
    }

    /**
     * Writes all nine names in options order; null optional values still go to their adapters, and
     * the writer's serializeNulls setting decides whether they appear in the output.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkSpecialtyCard.StandaloneOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerId")
        offerIdAdapter.toJson(writer, value_.offerId)
        writer.name("title")
        offerIdAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("chips")
        chipsAdapter.toJson(writer, value_.chips)
        writer.name("pointsCard")
        pointsCardAdapter.toJson(writer, value_.pointsCard)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("actionRequirementProgresses")
        actionRequirementProgressesAdapter.toJson(writer, value_.actionRequirementProgresses)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.endObject()
    }
}
