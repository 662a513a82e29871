/*
 * Converts NetworkActionRequirementProgressData.MerchantVisits to and from a JSON object holding
 * two visit counts. Reading walks the keys through an options table into nullable locals and
 * constructs the value only after endObject. Writing emits visitsRequired, then visitsRemaining.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkActionRequirementProgressData_MerchantVisitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkActionRequirementProgressData.MerchantVisits>() {

    /**
     * The when branches in fromJson depend on these positions: "visitsRequired" maps to 0,
     * "visitsRemaining" to 1, and anything else to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visitsRequired", "visitsRemaining")

    /**
     * The same Int adapter decodes both counts, although it is requested under the visitsRequired
     * name.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "visitsRequired")

    override fun fromJson(reader: JsonReader): NetworkActionRequirementProgressData.MerchantVisits {
        reader.beginObject()
        // Null here means the key has not been read yet, which the constructor call checks after
        // the loop.
        var visitsRequired: Int? = null
        var visitsRemaining: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either count throws unexpectedNull immediately, while an absent
                // key is caught later by missingProperty.
                0 -> visitsRequired =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visitsRequired", "visitsRequired", reader)
                1 -> visitsRemaining =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visitsRemaining", "visitsRemaining", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // read a value where a key is expected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"visitsRequired": 3} throws missingProperty for visitsRemaining, while
        // {"visitsRequired": 3, "visitsRemaining": 1, "x": 0} yields MerchantVisits(3, 1).
        return NetworkActionRequirementProgressData.MerchantVisits(
            visitsRequired = visitsRequired
                ?: throw Util.missingProperty("visitsRequired", "visitsRequired", reader),
            visitsRemaining = visitsRemaining
                ?: throw Util.missingProperty("visitsRemaining", "visitsRemaining", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkActionRequirementProgressData.MerchantVisits?
    ): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitsRequired")
        intAdapter.toJson(writer, value.visitsRequired)
        writer.name("visitsRemaining")
        intAdapter.toJson(writer, value.visitsRemaining)
        writer.endObject()
    }

    /**
     * Capacity 73 matches the label: 21 for the prefix, 51 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("NetworkActionRequirementProgressData.MerchantVisits")
        append(')')
    }
}
