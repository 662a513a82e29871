/*
 * Decodes and encodes receipt item content by delegating to a Moshi polymorphic adapter that
 * chooses the subtype from the object's "type" field. The delegate is built once, in the
 * constructor, from the supplied Moshi instance. fromJson and toJson then pass straight through to
 * it.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkReceiptItemContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReceiptItemContent>() {

    private val polymorphicAdapter: JsonAdapter<NetworkReceiptItemContent>

    init {
        // The subtype is picked by the "type" label; unknown labels are read as null.
        val factory: PolymorphicJsonAdapterFactory<NetworkReceiptItemContent> =
            PolymorphicJsonAdapterFactory.of(NetworkReceiptItemContent::class.java, "type")
                .withSubtype(NetworkReceiptItemContent.Offer::class.java, "OFFER")
                .withSubtype(NetworkReceiptItemContent.RenmeTor::class.java, "POINT_BOOST")
                .withSubtype(NetworkReceiptItemContent.PointPerDollar::class.java, "PPD")
                .withSubtype(NetworkReceiptItemContent.PointPerDollar::class.java, "PARTNER_TOP_UP")
                .withDefaultValue(null)

        // create returns a nullable, wildcard-typed adapter, hence the cast; asking for the base
        // class with no annotations is what makes the factory match.
        polymorphicAdapter = factory.create(NetworkReceiptItemContent::class.java, emptySet(), moshi)
            as JsonAdapter<NetworkReceiptItemContent>
    }

    /**
     * A missing "type" key still throws JsonDataException, since the default value covers only
     * unrecognised labels.
     */
    override fun fromJson(reader: JsonReader): NetworkReceiptItemContent? {
        return polymorphicAdapter.fromJson(reader)
    }

    /**
     * On writing, the label comes from the first subtype registration for the value's class, so a
     * PointPerDollar is written as "PPD" even if it was read as "PARTNER_TOP_UP".
     */
    override fun toJson(writer: JsonWriter, value: NetworkReceiptItemContent?) {
        return polymorphicAdapter.toJson(writer, value)
    }
}
