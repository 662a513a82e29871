/*
 * Delegates AlertRedemptionRequest conversion to a Moshi polymorphic adapter that tags each JSON
 * object with a type field, mapping GIFT_CARD to GiftCard, the only registered subtype.
 */
package com.eldatra.data.rewards.api.requests

import com.eldatra.data.rewards.api.requests.AlertRedemptionRequest.GiftCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class AlertRedemptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertRedemptionRequest>() {
    /**
     * With no default subtype set, fromJson throws on an object whose type label is missing or is
     * not GIFT_CARD.
     */
    private val adapter: JsonAdapter<AlertRedemptionRequest> = PolymorphicJsonAdapterFactory.of(AlertRedemptionRequest::class.java,
        "type").withSubtype(GiftCard::class.java, "GIFT_CARD")
        .create(AlertRedemptionRequest::class.java, emptySet(), moshi) as
            JsonAdapter<AlertRedemptionRequest>

    override fun fromJson(reader: JsonReader): AlertRedemptionRequest? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, `value_`: AlertRedemptionRequest?) {
        adapter.toJson(writer, `value_`)
    }
}
