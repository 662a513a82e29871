/*
 * Converts NetworkRedemptionShirtVariant to and from a JSON object with three required strings.
 * Reading stores each matched field in a nullable local and builds the object only after the
 * closing brace, so key order in the JSON does not matter. Writing emits id, department and size
 * in that fixed order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkRedemptionShirtVariantJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRedemptionShirtVariant>() {

    /**
     * selectName returns a name's index in this list, so the numbered when branches in fromJson
     * depend on this order.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "department",
            "size",
        )

    /**
     * One non-null String adapter serves all three fields; the "id" argument only labels it in
     * error messages.
     */
    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): NetworkRedemptionShirtVariant {
        var id: String? = null
        var department: String? = null
        var size: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(options)
            ) {
                // An explicit JSON null fails here at once with unexpectedNull, while an absent
                // key is caught only after the loop.
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }
                1 -> {
                    department =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "department",
                                "department",
                                reader,
                            )
                }
                2 -> {
                    size =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "size",
                                "size",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown names come back as -1 and are skipped along with their values, so
                    // extra fields are ignored; a repeated known name keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws missingProperty, so
        // {"id":"a","size":"M"} fails on department.
        return NetworkRedemptionShirtVariant(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            department =
                department
                    ?: throw Util.missingProperty("department", "department", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkRedemptionShirtVariant?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("department")
        stringAdapter.toJson(writer, value_.department)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("NetworkRedemptionShirtVariant")
            append(')')
        }
}
