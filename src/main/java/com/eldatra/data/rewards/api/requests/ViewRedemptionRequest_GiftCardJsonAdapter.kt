/*
 * Reads and writes ViewRedemptionRequest.GiftCard as a JSON object whose only field is the
 * required string id. Reading skips any other field, and writing emits just id.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewRedemptionRequest_GiftCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<ViewRedemptionRequest.GiftCard>() {

    /**
     * Index 0 here is the "id" branch in fromJson, and selectName gives -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): ViewRedemptionRequest.GiftCard {

        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            // For {"type":"GIFT_CARD","id":"g1"}, "type" takes the -1 branch and is skipped, then
            // "id" sets id to "g1". If id appears twice, the last value is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for id throws here instead of counting as absent.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // Reaching the end with id still null, as for {}, throws missingProperty.
        return ViewRedemptionRequest.GiftCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ViewRedemptionRequest.GiftCard?) {
        // Null is refused, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(")
            append("ViewRedemptionRequest.GiftCard")
            append(')')
        }
}
