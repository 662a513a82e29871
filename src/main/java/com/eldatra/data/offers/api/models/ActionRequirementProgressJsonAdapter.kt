/*
 * Maps the JSON object for one action requirement's progress to ActionRequirementProgress and
 * back. Only type and progress are required; title, imageUrl and the four per-kind data objects
 * may be absent or null. Each data object is parsed by its own adapter, obtained from the same
 * Moshi instance when this adapter is built. fromJson collects values into locals keyed by the
 * options index, then checks the two required ones while building the result. toJson writes all
 * eight names in the same order as the options table.
 */
package com.eldatra.data.offers.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import requirements.ActionRequirementType

class ActionRequirementProgressJsonAdapter(moshi: Moshi) : JsonAdapter<ActionRequirementProgress>() {

    /**
     * Positions in this list must stay aligned with the branch numbers in fromJson; inserting a
     * name shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "progress", "title", "imageUrl", "productSpend", "productQuantity", "merchantVisits", "merchantSpend")

    private val typeAdapter = moshi.adapter<ActionRequirementType>(ActionRequirementType::class.java, emptySet(), "type")
    /**
     * The name argument only labels errors raised while Moshi looks up the adapter; the same Int
     * adapter would serve any other Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progress")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Each nested adapter is resolved once here, so a Moshi instance with no adapter for one of
     * these types fails when this adapter is constructed rather than on first parse.
     */
    private val productSpendAdapter: JsonAdapter<ActionRequirementProgressData.ProductSpend> = moshi.adapter(ActionRequirementProgressData.ProductSpend::class.java, emptySet(), "productSpend")
    private val productQuantityAdapter: JsonAdapter<ActionRequirementProgressData.ProductQuantity> = moshi.adapter(ActionRequirementProgressData.ProductQuantity::class.java, emptySet(), "productQuantity")
    private val merchantVisitsAdapter: JsonAdapter<ActionRequirementProgressData.MerchantVisits> = moshi.adapter(ActionRequirementProgressData.MerchantVisits::class.java, emptySet(), "merchantVisits")
    private val merchantSpendAdapter: JsonAdapter<ActionRequirementProgressData.MerchantSpend> = moshi.adapter(ActionRequirementProgressData.MerchantSpend::class.java, emptySet(), "merchantSpend")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ActionRequirementProgress {
        var type: ActionRequirementType? = null
        var progress: Int? = null
        var title: String? = null
        var imageUrl: String? = null
        var productSpend: ActionRequirementProgressData.ProductSpend? = null
        var productQuantity: ActionRequirementProgressData.ProductQuantity? = null
        var merchantVisits: ActionRequirementProgressData.MerchantVisits? = null
        var merchantSpend: ActionRequirementProgressData.MerchantSpend? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type and progress reject an explicit JSON null immediately; the other branches
                // accept null and leave the local null, exactly as when the key is missing.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                // title and imageUrl share one String adapter, so any change to string handling
                // affects both.
                2 -> title = stringAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                4 -> productSpend = productSpendAdapter.fromJson(reader)
                5 -> productQuantity = productQuantityAdapter.fromJson(reader)
                6 -> merchantVisits = merchantVisitsAdapter.fromJson(reader)
                7 -> merchantSpend = merchantSpendAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing required key throws a JsonDataException naming that property; an object
        // holding only type and title fails here on progress.
        return ActionRequirementProgress(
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

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: ActionRequirementProgress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, null optional ones included, in the options-table order, so
        // output read back by fromJson lands in the same branches.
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

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ActionRequirementProgress").append(')')
    }
}
