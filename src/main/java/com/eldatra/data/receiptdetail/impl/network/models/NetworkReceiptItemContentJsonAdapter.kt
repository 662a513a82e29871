/*
 * Chooses the NetworkReceiptItemContent subtype (Club, Offer or PointPerDollar) from the "type"
 * label via one Moshi polymorphic adapter shared by fromJson and toJson.
 */
package com.eldatra.data.receiptdetail.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkReceiptItemContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReceiptItemContent>() {

    /**
     * PPD and PARTNER_TOP_UP both decode to PointPerDollar, and on encoding the first registration
     * wins, so a PointPerDollar is always written with type PPD. No default is set, so any other
     * label fails to decode.
     */
    private val polymorphicAdapter = PolymorphicJsonAdapterFactory.of(
        baseType = NetworkReceiptItemContent::class.java,
        labelKey = "type"
    )
        .withSubtype(NetworkReceiptItemContent.Club::class.java, "CLUB")
        .withSubtype(NetworkReceiptItemContent.Offer::class.java, "OFFER")
        .withSubtype(NetworkReceiptItemContent.PointPerDollar::class.java, "PPD")
        .withSubtype(NetworkReceiptItemContent.PointPerDollar::class.java, "PARTNER_TOP_UP")
        .create(NetworkReceiptItemContent::class.java, emptySet(), moshi) as JsonAdapter<NetworkReceiptItemContent>

    override fun fromJson(reader: JsonReader): NetworkReceiptItemContent? = polymorphicAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: NetworkReceiptItemContent?) = polymorphicAdapter.toJson(writer, value)
}
