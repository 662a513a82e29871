/*
 * Converts RedemptionRequest.Merch to and from a JSON object with twelve string fields, all of
 * them required. Reading walks the object's names once and matches each against the options table
 * by index. It parses each value with the shared string adapter into a local slot, and only after
 * the closing brace builds the object, throwing for any slot still empty. Writing emits the same
 * twelve names in a fixed order. The options table and string adapter are built once per adapter
 * and serve both directions, so the names there, the when branches and the constructor arguments
 * must stay in step.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionRequest_MerchJsonAdapter(moshi: Moshi) : JsonAdapter<RedemptionRequest.Merch>() {
    /**
     * Positions here are what selectName returns, so the order must match the when branches in
     * fromJson: for example a name of "city" yields 8 and lands in the city slot. Names not in the
     * table yield -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "kountSessionId",
        "variantId",
        "userEmail",
        "userFirstName",
        "userLastName",
        "address1",
        "address2",
        "city",
        "state",
        "zipCode",
        "countryCode"
    )

    /**
     * One String adapter serves all twelve fields in both directions; "id" is only the field name
     * handed to Moshi for its lookup messages, not a restriction to that field.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Requires the reader to be positioned at a JSON object. If a name appears twice, the later
     * value overwrites the earlier one in its slot, since each branch just assigns.
     */
    override fun fromJson(reader: JsonReader): RedemptionRequest.Merch {
        reader.beginObject()
        var id: String? = null
        var kountSessionId: String? = null
        var variantId: String? = null
        var userEmail: String? = null
        var userFirstName: String? = null
        var userLastName: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var countryCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field is rejected at its branch with an exception naming the
                // field, rather than left to the missing-property check below; for example {"id":
                // null} fails here.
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
                2 -> variantId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "variantId",
                        "variantId",
                        reader
                    )
                3 -> userEmail =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userEmail",
                        "userEmail",
                        reader
                    )
                4 -> userFirstName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userFirstName",
                        "userFirstName",
                        reader
                    )
                5 -> userLastName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userLastName",
                        "userLastName",
                        reader
                    )
                6 -> address1 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address1",
                        "address1",
                        reader
                    )
                7 -> address2 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address2",
                        "address2",
                        reader
                    )
                8 -> city =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city",
                        "city",
                        reader
                    )
                9 -> state =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state",
                        "state",
                        reader
                    )
                10 -> zipCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zipCode",
                        "zipCode",
                        reader
                    )
                11 -> countryCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode",
                        "countryCode",
                        reader
                    )
                -1 -> {
                    // Unknown names are consumed together with their value, whatever its shape, so
                    // extra fields are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Requiredness is checked only here, after the whole object is read. Arguments are
        // evaluated in order, so an empty object {} fails on "id" first, and an object missing
        // only "countryCode" fails on that name.
        return RedemptionRequest.Merch(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kountSessionId = kountSessionId ?: throw Util.missingProperty(
                "kountSessionId",
                "kountSessionId",
                reader
            ),
            variantId = variantId ?: throw Util.missingProperty(
                "variantId",
                "variantId",
                reader
            ),
            userEmail = userEmail ?: throw Util.missingProperty(
                "userEmail",
                "userEmail",
                reader
            ),
            userFirstName = userFirstName ?: throw Util.missingProperty(
                "userFirstName",
                "userFirstName",
                reader
            ),
            userLastName = userLastName ?: throw Util.missingProperty(
                "userLastName",
                "userLastName",
                reader
            ),
            address1 = address1 ?: throw Util.missingProperty(
                "address1",
                "address1",
                reader
            ),
            address2 = address2 ?: throw Util.missingProperty(
                "address2",
                "address2",
                reader
            ),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode",
                "countryCode",
                reader
            )
        )
    }

    /**
     * Rejects a null value outright instead of writing JSON null; the message points callers to
     * nullSafe for nullable positions.
     */
    override fun toJson(writer: JsonWriter, value: RedemptionRequest.Merch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written on each call, in declaration order, including address2; empty
        // strings are written, not skipped.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("kountSessionId")
        stringAdapter.toJson(writer, value.kountSessionId)
        writer.name("variantId")
        stringAdapter.toJson(writer, value.variantId)
        writer.name("userEmail")
        stringAdapter.toJson(writer, value.userEmail)
        writer.name("userFirstName")
        stringAdapter.toJson(writer, value.userFirstName)
        writer.name("userLastName")
        stringAdapter.toJson(writer, value.userLastName)
        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter itself is printed, for example in Moshi error or debug
     * output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RedemptionRequest.Merch)"
    }
}
