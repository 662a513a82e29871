/*
 * Reads and writes NetworkReceiptDetail by delegating both directions to one polymorphic adapter.
 * That adapter uses the "receiptStatus" member to choose which subtype adapter parses the rest of
 * the object.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class NetworkReceiptDetailJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReceiptDetail>() {

    /**
     * A label other than the three listed yields the Other object instead of an error. The cast is
     * needed because create returns an untyped, nullable adapter.
     */
    private val receiptDetailAdapter: JsonAdapter<NetworkReceiptDetail> =
        PolymorphicJsonAdapterFactory.of(NetworkReceiptDetail::class.java, "receiptStatus")
            .withSubtype(NetworkReceiptDetail.Finished::class.java, "FINISHED")
            .withSubtype(NetworkReceiptDetail.Flagged::class.java, "FLAGGED")
            .withSubtype(NetworkReceiptDetail.Rejected::class.java, "REJECTED")
            .withDefaultValue(NetworkReceiptDetail.Other)
            .create(NetworkReceiptDetail::class.java, emptySet(), moshi) as JsonAdapter<NetworkReceiptDetail>

    /**
     * The result can be Finished, Flagged, Rejected or Other, so callers must handle all four
     * cases.
     */
    override fun fromJson(reader: JsonReader): NetworkReceiptDetail? =
        receiptDetailAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: NetworkReceiptDetail?) =
        receiptDetailAdapter.toJson(writer, value)
}
