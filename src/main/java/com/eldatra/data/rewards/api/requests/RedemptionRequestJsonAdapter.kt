/*
 * Reads and writes any RedemptionRequest by handing it to one Moshi polymorphic adapter keyed on a
 * type label, so callers never choose the subtype themselves.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class RedemptionRequestJsonAdapter(moshi: Moshi): JsonAdapter<RedemptionRequest>() {
    // Picks the subtype from the "type" label of the JSON object
    private final val polymorphicAdapter: JsonAdapter<RedemptionRequest> =
        PolymorphicJsonAdapterFactory.of(RedemptionRequest::class.java, "type")
            .withSubtype(RedemptionRequest.GiftCard::class.java, "GIFT_CARD")
            .withSubtype(RedemptionRequest.Merch::class.java, "MERCH")
            .withSubtype(RedemptionRequest.Sweepstake::class.java, "SWEEPSTAKE")
            .create(RedemptionRequest::class.java, emptySet(), moshi) as JsonAdapter<RedemptionRequest>

    /**
     * No default is registered, so a missing label or one other than GIFT_CARD, MERCH or
     * SWEEPSTAKE makes the delegate throw instead of returning a value.
     */
    override fun fromJson(reader: JsonReader): RedemptionRequest? {
        return polymorphicAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value_: RedemptionRequest?) {
        polymorphicAdapter.toJson(writer, value_)
    }
}
