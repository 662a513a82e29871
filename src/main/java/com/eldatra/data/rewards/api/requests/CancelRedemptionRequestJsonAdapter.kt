/*
 * Hands CancelRedemptionRequest conversion to a Moshi polymorphic adapter that reads and writes a
 * type label, mapping GIFT_CARD to GiftCard. Both methods only forward.
 */
package com.eldatra.data.rewards.api.requests

import com.eldatra.data.rewards.api.requests.CancelRedemptionRequest.GiftCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class CancelRedemptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelRedemptionRequest>() {
    /**
     * With no default subtype registered, reading an object whose type is missing or is not
     * GIFT_CARD throws instead of returning null.
     */
    private val adapter: JsonAdapter<CancelRedemptionRequest> = PolymorphicJsonAdapterFactory.of(CancelRedemptionRequest::class.java,
        "type").withSubtype(GiftCard::class.java, "GIFT_CARD")
        .create(CancelRedemptionRequest::class.java, emptySet(), moshi) as
            JsonAdapter<CancelRedemptionRequest>

    override fun fromJson(reader: JsonReader): CancelRedemptionRequest? {
        return adapter.fromJson(reader)
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: CancelRedemptionRequest?
    ) {
        adapter.toJson(writer, `value_`)
    }
}
