/*
 * Reads and writes any ViewRedemptionRequest by handing the work to a Moshi polymorphic adapter.
 * That adapter picks GiftCard or Sweepstake from the JSON "type" label and writes that label back
 * on output.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ViewRedemptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ViewRedemptionRequest>() {
    private val polymorphicAdapter: JsonAdapter<ViewRedemptionRequest>

    init {
        // No fallback is set, so reading an unlisted label such as "CASH" throws. The untyped
        // result of create is cast to this adapter's type.
        polymorphicAdapter =
            PolymorphicJsonAdapterFactory.of(ViewRedemptionRequest::class.java, "type")
                .withSubtype(ViewRedemptionRequest.GiftCard::class.java, "GIFT_CARD")
                .withSubtype(ViewRedemptionRequest.Sweepstake::class.java, "SWEEPSTAKE")
                .create(ViewRedemptionRequest::class.java, emptySet(), moshi) as
                    JsonAdapter<ViewRedemptionRequest>
    }

    override fun fromJson(reader: JsonReader): ViewRedemptionRequest? {
        return polymorphicAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ViewRedemptionRequest?) {
        return polymorphicAdapter.toJson(writer, value)
    }
}
