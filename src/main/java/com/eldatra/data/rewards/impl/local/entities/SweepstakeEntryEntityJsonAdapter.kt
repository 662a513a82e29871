/*
 * Converts SweepstakeEntryEntity to and from a JSON object with four keys. Reading fills nullable
 * locals while looping over the object's names, using one String adapter for id and one shared Int
 * adapter for the three numbers. It checks that every field is present only after the object
 * closes, then builds the entity. Writing emits all four keys in a fixed order.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SweepstakeEntryEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SweepstakeEntryEntity>() {
    /**
     * selectName returns positions in this list, so the when branches 0 to 3 must stay in the same
     * order; for example "pointsCost" yields 2.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id",
        "quantity", "pointsCost", "discountPoints")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Serves quantity, pointsCost and discountPoints alike, even though it is requested under the
     * name "quantity".
     */
    val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "quantity")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SweepstakeEntryEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SweepstakeEntryEntity {
        var id: String? = null
        var quantity: Int? = null
        var pointsCost: Int? = null
        var discountPoints: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. An explicit JSON null
            // fails here at once through unexpectedNull, which is separate from the missing-key
            // check below.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    quantity = integerAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                2 -> {
                    pointsCost = integerAdapter.fromJson(reader)
                    if (pointsCost == null) {
                        throw Util.unexpectedNull("pointsCost", "pointsCost", reader)
                    }
                }
                3 -> {
                    discountPoints = integerAdapter.fromJson(reader)
                    if (discountPoints == null) {
                        throw Util.unexpectedNull("discountPoints", "discountPoints", reader)
                    }
                }
                -1 -> {
                    // The name and its value are skipped together, so unrecognised keys are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected once the object has ended. For example,
        // {"id":"a","quantity":1,"pointsCost":5} passes the loop but throws here for
        // discountPoints.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", reader)
        }
        if (pointsCost == null) {
            throw Util.missingProperty("pointsCost", "pointsCost", reader)
        }
        if (discountPoints == null) {
            throw Util.missingProperty("discountPoints", "discountPoints", reader)
        }

        return SweepstakeEntryEntity(
            id = id,
            quantity = quantity,
            pointsCost = pointsCost,
            discountPoints = discountPoints,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SweepstakeEntryEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, id first and discountPoints last, through the
        // same adapters used for reading.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("quantity")
        integerAdapter.toJson(writer, value_.quantity)
        writer.name("pointsCost")
        integerAdapter.toJson(writer, value_.pointsCost)
        writer.name("discountPoints")
        integerAdapter.toJson(writer, value_.discountPoints)
        writer.endObject()
    }
}
