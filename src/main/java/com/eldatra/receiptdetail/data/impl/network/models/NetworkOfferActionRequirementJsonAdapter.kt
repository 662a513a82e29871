/*
 * Reads and writes any NetworkOfferActionRequirement by handing each call to a Moshi polymorphic
 * adapter. That adapter picks Count, Percentage or Segment from the object's "type" label and asks
 * the given Moshi for that subtype's own adapter.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkOfferActionRequirementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferActionRequirement>() {

    // Picks the subtype from the "type" label of each JSON object.
    @Suppress("UNCHECKED_CAST")
    private val delegate = PolymorphicJsonAdapterFactory.of(
        NetworkOfferActionRequirement::class.java,
        "type",
    )
        .withSubtype(NetworkOfferActionRequirement.Count::class.java, "COUNT")
        .withSubtype(NetworkOfferActionRequirement.Percentage::class.java, "PERCENTAGE")
        .withSubtype(NetworkOfferActionRequirement.Segment::class.java, "SEGMENTED")
        .withDefaultValue(null)
        .create(NetworkOfferActionRequirement::class.java, emptySet(), moshi) as JsonAdapter<NetworkOfferActionRequirement>

    /**
     * Because of withDefaultValue(null), an unknown label such as "BONUS" yields null rather than
     * an error, but the "type" name itself must still be present.
     */
    override fun fromJson(reader: JsonReader): NetworkOfferActionRequirement? {
        return delegate.fromJson(reader)
    }

    /**
     * Emits the value's registered label under "type" together with the fields written by the
     * subtype's adapter, all in one object.
     */
    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferActionRequirement?,
    ) {
        delegate.toJson(writer, value)
    }
}
