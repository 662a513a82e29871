/*
 * Converts GiftCardDenominationEntity to and from a flat JSON object with five required fields: a
 * string id, three integers and a boolean. fromJson collects each field into a nullable local,
 * skipping unknown names, and builds the entity only after the object closes, so fields may appear
 * in any order. toJson writes all five fields in a fixed order, so its output reads back through
 * fromJson.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftCardDenominationEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftCardDenominationEntity>() {

    /**
     * Each name's position is the branch number used in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "dollarAmount",
            "pointsCost",
            "discountPoints",
            "locked",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * One Int adapter serves dollarAmount, pointsCost and discountPoints alike. A non-integer
     * number such as 2.5 makes the read fail.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "dollarAmount",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "locked",
        )

    override fun fromJson(reader: JsonReader): GiftCardDenominationEntity {

        reader.beginObject()
        // Each local stays null until its name is read, which lets the build step below tell a
        // missing field from a present one.
        var id: String? = null
        var dollarAmount: Int? = null
        var pointsCost: Int? = null
        var discountPoints: Int? = null
        var locked: Boolean? = null
        while (reader.hasNext()) {
            // A duplicate name overwrites the earlier value, so {"pointsCost":100,"pointsCost":80}
            // yields pointsCost 80.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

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
                    dollarAmount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dollarAmount",
                                "dollarAmount",
                                reader,
                            )
                }

                2 -> {
                    pointsCost =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pointsCost",
                                "pointsCost",
                                reader,
                            )
                }

                3 -> {
                    discountPoints =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "discountPoints",
                                "discountPoints",
                                reader,
                            )
                }

                4 -> {
                    // Null is rejected for every field, locked included. A JSON false is a valid
                    // value, not a missing one.
                    locked =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "locked",
                                "locked",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so {"id":"d1","locked":true} throws
        // missingProperty for dollarAmount, the earliest absent field.
        return GiftCardDenominationEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            dollarAmount = dollarAmount
                ?: throw Util.missingProperty("dollarAmount", "dollarAmount", reader),
            pointsCost = pointsCost
                ?: throw Util.missingProperty("pointsCost", "pointsCost", reader),
            discountPoints = discountPoints
                ?: throw Util.missingProperty("discountPoints", "discountPoints", reader),
            locked = locked
                ?: throw Util.missingProperty("locked", "locked", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GiftCardDenominationEntity?) {
        // A null entity is refused rather than written as JSON null, so wrap this adapter with
        // nullSafe() when the value may be null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Output order is id, dollarAmount, pointsCost, discountPoints, locked, for example
        // {"id":"d1","dollarAmount":25,"pointsCost":2500,"discountPoints":0,"locked":false}.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("dollarAmount")
        intAdapter.toJson(writer, value.dollarAmount)
        writer.name("pointsCost")
        intAdapter.toJson(writer, value.pointsCost)
        writer.name("discountPoints")
        intAdapter.toJson(writer, value.discountPoints)
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("GiftCardDenominationEntity")
            append(')')
        }
}
