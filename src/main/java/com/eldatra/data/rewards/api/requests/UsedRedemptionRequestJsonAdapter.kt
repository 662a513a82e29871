/*
 * Delegates both reading and writing of UsedRedemptionRequest to a polymorphic adapter keyed on a
 * "type" label, so each JSON object names its own subtype.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class UsedRedemptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UsedRedemptionRequest>() {
    // Picks the subtype from the "type" label of the JSON object.
    val polymorphicJsonAdapter: JsonAdapter<UsedRedemptionRequest> =
        PolymorphicJsonAdapterFactory.of(UsedRedemptionRequest::class.java, "type")
            .withSubtype(UsedRedemptionRequest.GiftCard::class.java, "GIFT_CARD")
            .create(UsedRedemptionRequest::class.java, emptySet(), moshi)
            as JsonAdapter<UsedRedemptionRequest>

    /**
     * For example {"type":"GIFT_CARD","id":"a1","used":true} decodes to GiftCard("a1", true). A
     * label other than GIFT_CARD makes the polymorphic adapter throw, since no default subtype is
     * registered.
     */
    override fun fromJson(reader: JsonReader): UsedRedemptionRequest? {
        return polymorphicJsonAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: UsedRedemptionRequest?) {
        polymorphicJsonAdapter.toJson(writer, value)
    }
}
