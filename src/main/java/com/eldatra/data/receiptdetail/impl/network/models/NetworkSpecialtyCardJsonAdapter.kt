/*
 * Decodes and encodes NetworkSpecialtyCard by its "type" label through a Moshi polymorphic adapter
 * with four subtypes. That adapter is built from a derived Moshi that additionally registers
 * InstanceAdapter for PersonalRecord and Play. The PERSONAL_RECORD and PLAY labels therefore
 * resolve through those registrations, while OldReceipt and StandaloneOffer come from the
 * factories copied from the incoming Moshi.
 */
package com.eldatra.data.receiptdetail.impl.network.models

import adapters.InstanceAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkSpecialtyCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkSpecialtyCard>() {

    /**
     * Building from newBuilder leaves the injected moshi unchanged; the additions only affect
     * adapters looked up from this copy.
     */
    private val extraSubtypeMoshi: Moshi = moshi.newBuilder()
        // Fixed-instance adapters for the two object subtypes.
        .add(
            NetworkSpecialtyCard.PersonalRecord::class.java,
            InstanceAdapter(NetworkSpecialtyCard.PersonalRecord)
        )
        .add(
            NetworkSpecialtyCard.Play::class.java,
            InstanceAdapter(NetworkSpecialtyCard.Play)
        )
        .build()

    private val polymorphicAdapter = PolymorphicJsonAdapterFactory.of(
        baseType = NetworkSpecialtyCard::class.java,
        labelKey = "type"
    )
        .withSubtype(NetworkSpecialtyCard.OldReceipt::class.java, "RECEIPT_TOO_OLD")
        .withSubtype(NetworkSpecialtyCard.PersonalRecord::class.java, "PERSONAL_RECORD")
        .withSubtype(NetworkSpecialtyCard.Play::class.java, "PLAY")
        .withSubtype(NetworkSpecialtyCard.StandaloneOffer::class.java, "OFFER")
        .create(NetworkSpecialtyCard::class.java, emptySet(), extraSubtypeMoshi) as JsonAdapter<NetworkSpecialtyCard>

    override fun fromJson(reader: JsonReader): NetworkSpecialtyCard? = polymorphicAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: NetworkSpecialtyCard?) = polymorphicAdapter.toJson(writer, value)
}
