/*
 * Converts a cancel-redemption gift card, which holds only a string id, to and from a one-field
 * JSON object using Moshi. fromJson matches keys by their position in options and skips any
 * unknown name, while toJson writes the id back under the same key. Both directions refuse null: a
 * null or absent id fails reading, and a null value fails writing unless the adapter is wrapped in
 * nullSafe.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@link JsonAdapter} for {@link CancelRedemptionRequest.GiftCard}.
 */
public class CancelRedemptionRequest_GiftCardJsonAdapter(moshi: Moshi): JsonAdapter<CancelRedemptionRequest.GiftCard>() {
    private final val options: JsonReader.Options = JsonReader.Options.of("id")
    private final val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): CancelRedemptionRequest.GiftCard {
        reader.beginObject()

        var id: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 is id and -1 is any key not
            // listed there; a repeated id key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return CancelRedemptionRequest.GiftCard(id)
    }

    override fun toJson(writer: JsonWriter, value_: CancelRedemptionRequest.GiftCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(CancelRedemptionRequest.GiftCard)")
        }
    }
}
