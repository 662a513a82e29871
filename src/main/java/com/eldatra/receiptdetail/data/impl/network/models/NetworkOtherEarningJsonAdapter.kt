/*
 * Decodes and encodes any NetworkOtherEarning through a Moshi polymorphic adapter. On read it
 * finds the "awardType" label and hands the object to the PointsEarning adapter when the label is
 * "POINTS". On write it emits that label before the subtype's own fields.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkOtherEarningJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOtherEarning>() {
    // Unknown "awardType" labels decode to null instead of failing.
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<NetworkOtherEarning> =
        PolymorphicJsonAdapterFactory.of(NetworkOtherEarning::class.java, "awardType")
            .withSubtype(NetworkOtherEarning.PointsEarning::class.java, "POINTS")
            .withDefaultValue(null)
            .create(NetworkOtherEarning::class.java, emptySet(), moshi) as JsonAdapter<NetworkOtherEarning>

    override fun fromJson(reader: JsonReader): NetworkOtherEarning? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value_: NetworkOtherEarning?) = runtimeAdapter.toJson(writer, value_)
}
