/*
 * Converts UsedRedemptionRequest.GiftCard to and from a JSON object with a required string id and
 * a required boolean used. Values are read into nullable slots while scanning names, then checked
 * once the object closes. Writing emits both fields whenever the value is not null.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsedRedemptionRequest_GiftCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsedRedemptionRequest.GiftCard>() {
    /**
     * selectName returns 0 for "id", 1 for "used" and -1 for any other name, such as a "type"
     * label if one reaches this adapter.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "used")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "used")

    override fun fromJson(reader: JsonReader): UsedRedemptionRequest.GiftCard {
        reader.beginObject()
        var id: String? = null
        var used: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                // Only JSON true or false is accepted; null is rejected here with an exception
                // naming the field.
                1 -> used =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "used",
                        "used",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only {"id":"a1"} fails here on the missing used flag, since false is
        // never assumed.
        return UsedRedemptionRequest.GiftCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            used = used ?: throw Util.missingProperty("used", "used", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UsedRedemptionRequest.GiftCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("used")
        booleanAdapter.toJson(writer, value.used)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UsedRedemptionRequest.GiftCard)"
    }
}
