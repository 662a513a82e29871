/*
 * Converts RedemptionRequest.Sweepstake to and from a JSON object holding a string id, a string
 * kountSessionId and an integer quantity. It reads values into local slots while scanning names
 * and checks them after the object closes, using a separate Int adapter for quantity.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionRequest_SweepstakeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedemptionRequest.Sweepstake>() {
    /**
     * Indexes 0 to 2 are what selectName returns; "quantity" maps to 2 and is parsed with the Int
     * adapter, not the string one.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "kountSessionId", "quantity")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Int::class.java is the primitive int type, so this adapter parses JSON numbers such as 3
     * into quantity and writes them back as numbers.
     */
    val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): RedemptionRequest.Sweepstake {
        var id: String? = null
        var kountSessionId: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                1 -> kountSessionId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "kountSessionId",
                        "kountSessionId",
                        reader
                    )
                // A null quantity is rejected; a quantity that is present but zero or negative is
                // accepted as is, since no range check happens here.
                2 -> quantity =
                    integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing fields are reported in argument order: id, then kountSessionId, then quantity.
        return RedemptionRequest.Sweepstake(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kountSessionId =
                kountSessionId
                    ?: throw Util.missingProperty("kountSessionId", "kountSessionId", reader),
            quantity = quantity
                ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    /**
     * Throws for a null value; otherwise writes all three names, with quantity last.
     */
    override fun toJson(writer: JsonWriter, value: RedemptionRequest.Sweepstake?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("kountSessionId")
        stringAdapter.toJson(writer, value.kountSessionId)
        writer.name("quantity")
        integerAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RedemptionRequest.Sweepstake)"
    }
}
