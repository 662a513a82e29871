/*
 * Converts the JSON object for a product-spend requirement to and from
 * ActionRequirementProgressData.ProductSpend, whose two integer properties are both required.
 * fromJson walks the object's names once and matches each against the precomputed options table.
 * It stores each value in a local nullable and builds the result only after the object closes.
 * toJson writes both names in a fixed order through the one shared Int adapter.
 */
package com.eldatra.data.offers.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionRequirementProgressData_ProductSpendJsonAdapter(moshi: Moshi) : JsonAdapter<ActionRequirementProgressData.ProductSpend>() {

    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns 0
     * for centsRequired, 1 for centsRemaining and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("centsRequired", "centsRemaining")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "centsRequired")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ActionRequirementProgressData.ProductSpend {
        var centsRequired: Int? = null
        var centsRemaining: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while an absent key only fails later when
                // the result is built; a repeated key simply overwrites the earlier value.
                0 -> centsRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centsRequired", "centsRequired", reader)
                1 -> centsRemaining = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centsRemaining", "centsRemaining", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionRequirementProgressData.ProductSpend(
            centsRequired = centsRequired ?: throw Util.missingProperty("centsRequired", "centsRequired", reader),
            centsRemaining = centsRemaining ?: throw Util.missingProperty("centsRemaining", "centsRemaining", reader)
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: ActionRequirementProgressData.ProductSpend?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("centsRequired")
        intAdapter.toJson(writer, value.centsRequired)

        writer.name("centsRemaining")
        intAdapter.toJson(writer, value.centsRemaining)

        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("ActionRequirementProgressData.ProductSpend").append(')')
    }
}
