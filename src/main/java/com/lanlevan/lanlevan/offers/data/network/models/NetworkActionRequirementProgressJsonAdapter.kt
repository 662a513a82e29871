/*
 * Reads and writes the JSON form of NetworkActionRequirementProgress, which pairs a required type
 * and progress with an optional title, imageUrl and four optional nested detail objects. fromJson
 * matches each key against one options table, hands the value to a per-field adapter obtained from
 * Moshi at construction, and checks the two required fields only after the whole object is
 * consumed. Optional fields that are absent stay null. toJson writes all eight keys in options
 * order, delegating each nested object to its own adapter.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import requirements.ActionRequirementType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi codegen-style JsonAdapter for [NetworkActionRequirementProgress].
 */
class NetworkActionRequirementProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkActionRequirementProgress>() {

    /**
     * The order of these eight names fixes the indices 0 to 7 that fromJson dispatches on; a new
     * key must be appended here and given a matching branch.
     */
    private val options = JsonReader.Options.of(
        "type", "progress", "title", "imageUrl",
        "productSpend", "productQuantity", "merchantVisits", "merchantSpend"
    )

    /**
     * Delegate adapters are resolved once, so the Moshi instance must be able to supply one for
     * ActionRequirementType and each nested class when this adapter is built, or construction
     * fails.
     */
    private val typeAdapter: JsonAdapter<ActionRequirementType> =
        moshi.adapter(ActionRequirementType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "progress")

    /**
     * One nullable String adapter is shared by title and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val productSpendAdapter: JsonAdapter<NetworkActionRequirementProgressData.ProductSpend?> =
        moshi.adapter(NetworkActionRequirementProgressData.ProductSpend::class.java, emptySet(), "productSpend")

    private val productQuantityAdapter: JsonAdapter<NetworkActionRequirementProgressData.ProductQuantity?> =
        moshi.adapter(NetworkActionRequirementProgressData.ProductQuantity::class.java, emptySet(), "productQuantity")

    private val merchantVisitsAdapter: JsonAdapter<NetworkActionRequirementProgressData.MerchantVisits?> =
        moshi.adapter(NetworkActionRequirementProgressData.MerchantVisits::class.java, emptySet(), "merchantVisits")

    private val merchantSpendAdapter: JsonAdapter<NetworkActionRequirementProgressData.MerchantSpend?> =
        moshi.adapter(NetworkActionRequirementProgressData.MerchantSpend::class.java, emptySet(), "merchantSpend")

    override fun fromJson(reader: JsonReader): NetworkActionRequirementProgress? {
        var type: ActionRequirementType? = null
        var progress: Int? = null
        var title: String? = null
        var imageUrl: String? = null
        var productSpend: NetworkActionRequirementProgressData.ProductSpend? = null
        var productQuantity: NetworkActionRequirementProgressData.ProductQuantity? = null
        var merchantVisits: NetworkActionRequirementProgressData.MerchantVisits? = null
        var merchantSpend: NetworkActionRequirementProgressData.MerchantSpend? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only type and progress reject a JSON null; the other six branches store whatever
                // their adapter returns, null included.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> progress = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("progress", "progress", reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                // Each nested object is decoded independently, so a payload may carry several of
                // the four, or none; nothing here checks them against type.
                4 -> productSpend = productSpendAdapter.fromJson(reader)
                5 -> productQuantity = productQuantityAdapter.fromJson(reader)
                6 -> merchantVisits = merchantVisitsAdapter.fromJson(reader)
                7 -> merchantSpend = merchantSpendAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the payload do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // {"progress":40,"title":null} fails with missingProperty for type; once a valid type is
        // added, the result has progress 40 and every other field null.
        return NetworkActionRequirementProgress(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            title = title,
            imageUrl = imageUrl,
            productSpend = productSpend,
            productQuantity = productQuantity,
            merchantVisits = merchantVisits,
            merchantSpend = merchantSpend
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkActionRequirementProgress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Unlike fromJson, which tolerates absent optional keys, this names every key and passes
        // null fields to their adapters rather than skipping them.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("progress")
        intAdapter.toJson(writer, value.progress)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("productSpend")
        productSpendAdapter.toJson(writer, value.productSpend)
        writer.name("productQuantity")
        productQuantityAdapter.toJson(writer, value.productQuantity)
        writer.name("merchantVisits")
        merchantVisitsAdapter.toJson(writer, value.merchantVisits)
        writer.name("merchantSpend")
        merchantSpendAdapter.toJson(writer, value.merchantSpend)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkActionRequirementProgress)"
}
