/*
 * Maps JSON labelled by receiptStatus to the Finished, Flagged or Rejected subtype of
 * NetworkReceiptDetail through one Moshi polymorphic adapter, to which fromJson and toJson both
 * delegate.
 */
package com.eldatra.data.receiptdetail.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkReceiptDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReceiptDetail>() {
    /**
     * An unrecognised receiptStatus value decodes to Other instead of failing, but an object with
     * no receiptStatus key at all still throws, since the default only covers unknown labels.
     */
    private val polymorphicAdapter = PolymorphicJsonAdapterFactory.of(
        baseType = NetworkReceiptDetail::class.java,
        labelKey = "receiptStatus",
    )
        .withSubtype(NetworkReceiptDetail.Finished::class.java, "FINISHED")
        .withSubtype(NetworkReceiptDetail.Flagged::class.java, "FLAGGED")
        .withSubtype(NetworkReceiptDetail.Rejected::class.java, "REJECTED")
        .withDefaultValue(NetworkReceiptDetail.Other)
        .create(NetworkReceiptDetail::class.java, emptySet(), moshi) as JsonAdapter<NetworkReceiptDetail>

    override fun fromJson(reader: JsonReader): NetworkReceiptDetail? = polymorphicAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: NetworkReceiptDetail?): Unit = polymorphicAdapter.toJson(writer, value)
}
