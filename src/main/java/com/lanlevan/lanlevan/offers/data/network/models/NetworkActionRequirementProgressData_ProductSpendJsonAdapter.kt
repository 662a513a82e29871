/*
 * Maps JSON objects with centsRequired and centsRemaining integers to and from ProductSpend
 * values. Values are collected while scanning keys, unknown keys are discarded, and presence of
 * both fields is checked only after endObject. Writing emits both keys, centsRequired first.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi codegen-style JsonAdapter for [NetworkActionRequirementProgressData.ProductSpend].
 */
class NetworkActionRequirementProgressData_ProductSpendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkActionRequirementProgressData.ProductSpend>() {

    /**
     * Index 0 is centsRequired and 1 is centsRemaining; the when branches below rely on this
     * order.
     */
    private val options = JsonReader.Options.of("centsRequired", "centsRemaining")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "centsRequired")

    override fun fromJson(reader: JsonReader): NetworkActionRequirementProgressData.ProductSpend? {
        var centsRequired: Int? = null
        var centsRemaining: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A decoded null is rejected at once with unexpectedNull, separately from an
                // absent key, which missingProperty reports later.
                0 -> centsRequired = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("centsRequired", "centsRequired", reader)
                1 -> centsRemaining = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("centsRemaining", "centsRemaining", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // {"centsRequired":1500,"centsRemaining":250} gives ProductSpend(1500, 250); an empty
        // object {} fails on centsRequired, which is checked first.
        return NetworkActionRequirementProgressData.ProductSpend(
            centsRequired = centsRequired
                ?: throw Util.missingProperty("centsRequired", "centsRequired", reader),
            centsRemaining = centsRemaining
                ?: throw Util.missingProperty("centsRemaining", "centsRemaining", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkActionRequirementProgressData.ProductSpend?) {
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

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkActionRequirementProgressData.ProductSpend)"
}
