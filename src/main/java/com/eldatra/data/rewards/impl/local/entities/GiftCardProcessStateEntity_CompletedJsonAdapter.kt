/*
 * Converts the Completed state to and from a JSON object with five required fields: a date, the
 * redemption data, and three boolean flags. One Boolean adapter serves all three flags. Reading
 * collects the fields in any order, then checks for their presence. Writing emits all five fields
 * in a fixed order.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.eldatra.data.rewards.impl.network.models.GiftCardRedemptionData
import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GiftCardProcessStateEntity_CompletedJsonAdapter(moshi: Moshi): JsonAdapter<GiftCardProcessStateEntity.Completed>() {
    /**
     * The when-branches below match these five positions, so keys added or moved here must be
     * mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completedDate", "redemptionData", "used", "viewed", "userAlerted")
    private val completedDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "completedDate")
    private val redemptionDataAdapter: JsonAdapter<GiftCardRedemptionData> = moshi.adapter(GiftCardRedemptionData::class.java, emptySet(), "redemptionData")
    /**
     * One adapter is shared by "used", "viewed" and "userAlerted" because all three are plain
     * booleans; the name passed here only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "used")
    override fun fromJson(reader: JsonReader): GiftCardProcessStateEntity.Completed {
        reader.beginObject()
        var completedDate: LocalDateTime? = null
        var redemptionData: GiftCardRedemptionData? = null
        var used: Boolean? = null
        var viewed: Boolean? = null
        var userAlerted: Boolean? = null
        while (reader.hasNext()) {
            // Each known key is decoded by its adapter, and a JSON null for any of them throws
            // with that key's name.
            when (reader.selectName(this.options)) {
                0 -> completedDate = completedDateAdapter.fromJson(reader)?: throw Util.unexpectedNull("completedDate", "completedDate", reader)
                // The redemption data is decoded by whatever adapter Moshi holds for the network
                // model, so its layout follows that model.
                1 -> redemptionData = redemptionDataAdapter.fromJson(reader)?: throw Util.unexpectedNull("redemptionData", "redemptionData", reader)
                2 -> used = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("used", "used", reader)
                3 -> viewed = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("viewed", "viewed", reader)
                4 -> userAlerted = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("userAlerted", "userAlerted", reader)
                -1 -> {
                    // Unknown keys, such as the "processState" label the polymorphic adapter
                    // leaves in place, are skipped instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked from outermost to innermost, so the first absent one in this
        // order is reported. For example, an object missing both "used" and "userAlerted" fails on
        // "used". The construction returns straight out of the function, so the outer throws only
        // fire on a missing value.
        completedDate?.let { cd ->
            redemptionData?.let { rd ->
                used?.let { u ->
                    viewed?.let { v ->
                        userAlerted?.let { ua ->
                            return GiftCardProcessStateEntity.Completed(cd, rd, u, v, ua)
                        } ?: throw Util.missingProperty("userAlerted", "userAlerted", reader)
                    } ?: throw Util.missingProperty("viewed", "viewed", reader)
                } ?: throw Util.missingProperty("used", "used", reader)
            } ?: throw Util.missingProperty("redemptionData", "redemptionData", reader)
        } ?: throw Util.missingProperty("completedDate", "completedDate", reader)
    }
    override fun toJson(writer: JsonWriter, value: GiftCardProcessStateEntity.Completed?) {
        // A null value is rejected; use nullSafe to allow null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Field order in the output is fixed, and the reader accepts any order.
        writer.beginObject()
        writer.name("completedDate")
        completedDateAdapter.toJson(writer, value.completedDate)
        writer.name("redemptionData")
        redemptionDataAdapter.toJson(writer, value.redemptionData)
        writer.name("used")
        booleanAdapter.toJson(writer, value.used)
        writer.name("viewed")
        booleanAdapter.toJson(writer, value.viewed)
        writer.name("userAlerted")
        booleanAdapter.toJson(writer, value.userAlerted)
        writer.endObject()
    }
    /**
     * The capacity 58 is 21 + 36 + 1 characters, one more than the other subtypes because
     * "Completed" is nine letters long.
     */
    override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(")
        .append("GiftCardProcessStateEntity.Completed")
        .append(')')
    }
}
