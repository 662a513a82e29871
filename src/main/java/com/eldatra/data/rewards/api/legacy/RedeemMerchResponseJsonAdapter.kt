/*
 * Moshi adapter for RedeemMerchResponse that reads and writes a single redemptionId key. Any other
 * keys are skipped on input.
 */
package com.eldatra.data.rewards.api.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedeemMerchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedeemMerchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redemptionId")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "redemptionId")

    /**
     * An absent or null redemptionId leaves the result's id null rather than failing.
     */
    override fun fromJson(reader: JsonReader): RedeemMerchResponse {
        var redemptionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> redemptionId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the stream
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return RedeemMerchResponse(
                redemptionId = redemptionId,
        )
    }

    override fun toJson(writer: JsonWriter, value: RedeemMerchResponse?) {
        // A null response cannot be written directly; callers must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redemptionId")
        stringAdapter.toJson(writer, value.redemptionId)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of GeneratedJsonAdapter(RedeemMerchResponse): 20 + 1 + 19
     * + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("RedeemMerchResponse").append(')')
    }
}
