/*
 * Reads and writes NetworkSpecialtyCard by looking at the JSON "type" field and picking the
 * matching subtype. The constructor first builds a derived Moshi that knows how to handle the two
 * object subtypes. It then builds one polymorphic adapter from that Moshi, and both fromJson and
 * toJson pass their work to it.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import adapters.InstanceAdapter as ObjectJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Builds a separate Moshi with newBuilder, so the Moshi passed in stays unchanged.
 */
class NetworkSpecialtyCardJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSpecialtyCard>() {
    private val polymorphicAdapter: JsonAdapter<NetworkSpecialtyCard>

    init {
        // Object subtypes are serialized through adapters that always yield the singleton instance.
        val moshi = moshi.newBuilder()
            .add(NetworkSpecialtyCard.PersonalRecord::class.java, ObjectJsonAdapter(NetworkSpecialtyCard.PersonalRecord))
            .add(NetworkSpecialtyCard.Play::class.java, ObjectJsonAdapter(NetworkSpecialtyCard.Play))
            .build()

        // The "type" value picks the subtype, so {"type":"SHOP","imageUrl":"x"} decodes to Shop.
        // Passing a null fallback means an unknown label such as "FOO" throws and does not give a
        // value. The cast is needed because create returns an untyped adapter.
        @Suppress("UNCHECKED_CAST")
        polymorphicAdapter = PolymorphicJsonAdapterFactory.of(NetworkSpecialtyCard::class.java, "type")
            .withSubtype(NetworkSpecialtyCard.Billboard::class.java, "BILLBOARD")
            .withSubtype(NetworkSpecialtyCard.Club::class.java, "CLUB")
            .withSubtype(NetworkSpecialtyCard.Nudge::class.java, "NUDGE_CTA")
            .withSubtype(NetworkSpecialtyCard.OldReceipt::class.java, "RECEIPT_TOO_OLD")
            .withSubtype(NetworkSpecialtyCard.PersonalRecord::class.java, "PERSONAL_RECORD")
            .withSubtype(NetworkSpecialtyCard.Play::class.java, "PLAY")
            .withSubtype(NetworkSpecialtyCard.Shop::class.java, "SHOP")
            .withSubtype(NetworkSpecialtyCard.StandaloneOffer::class.java, "OFFER")
            .withFallbackJsonAdapter(null)
            .create(NetworkSpecialtyCard::class.java, emptySet(), moshi) as JsonAdapter<NetworkSpecialtyCard>
    }

    /**
     * The adapter from create is null-safe, so a JSON null reads as null, and a null value writes
     * JSON null.
     */
    override fun fromJson(reader: JsonReader): NetworkSpecialtyCard? = polymorphicAdapter.fromJson(reader)
    override fun toJson(writer: JsonWriter, value: NetworkSpecialtyCard?) = polymorphicAdapter.toJson(writer, value)
}
