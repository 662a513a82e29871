/*
 * Converts NetworkActionRequirementProgressData.MerchantSpend to and from a JSON object with two
 * integer fields. fromJson scans the keys and stores each value in a nullable local, then builds
 * the object once the JSON object is closed. toJson writes both fields in the same order.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkActionRequirementProgressData_MerchantSpendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkActionRequirementProgressData.MerchantSpend>() {

    private val options: JsonReader.Options = JsonReader.Options.of("centsRequired", "centsRemaining")

    /**
     * One Int adapter serves both fields, even though it is looked up under the centsRequired
     * name.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "centsRequired")

    override fun fromJson(reader: JsonReader): NetworkActionRequirementProgressData.MerchantSpend {
        reader.beginObject()
        // Both start as null so that a key never seen can be reported after the loop; if a key
        // repeats, its last value is kept.
        var centsRequired: Int? = null
        var centsRemaining: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull rather than treated
                // as a missing key.
                0 -> centsRequired =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("centsRequired", "centsRequired", reader)
                1 -> centsRemaining =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("centsRemaining", "centsRemaining", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A count that is still null means its key was absent, so missingProperty is thrown; an
        // object holding only centsRequired fails on centsRemaining.
        return NetworkActionRequirementProgressData.MerchantSpend(
            centsRequired = centsRequired
                ?: throw Util.missingProperty("centsRequired", "centsRequired", reader),
            centsRemaining = centsRemaining
                ?: throw Util.missingProperty("centsRemaining", "centsRemaining", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkActionRequirementProgressData.MerchantSpend?
    ): Unit {
        // Only a non-null value can be written; callers wrap the adapter with nullSafe() to write
        // null.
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

    /**
     * Capacity 72 is the label's exact length: 21 for the prefix, 50 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("NetworkActionRequirementProgressData.MerchantSpend")
        append(')')
    }
}
