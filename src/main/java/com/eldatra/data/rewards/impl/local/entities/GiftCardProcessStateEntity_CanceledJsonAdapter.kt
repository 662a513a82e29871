/*
 * Converts the Canceled state to and from a JSON object with three required fields: a date, a
 * viewed flag and a CancelReason. Every field must be present and non-null on read, and all three
 * are always written.
 */
package com.eldatra.data.rewards.impl.local.entities

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rewardstate.CancelReason

internal class GiftCardProcessStateEntity_CanceledJsonAdapter(moshi: Moshi): JsonAdapter<GiftCardProcessStateEntity.Canceled>() {
    /**
     * Index 0, 1 and 2 in this list map to the when-branches below, so reordering it changes which
     * variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canceledDate", "viewed", "cancelReason")
    private val canceledDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "canceledDate")
    /**
     * The adapter is looked up by the primitive boolean type; the non-null assertion holds because
     * Boolean always has one.
     */
    private val viewedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "viewed")
    private val cancelReasonAdapter: JsonAdapter<CancelReason> = moshi.adapter(CancelReason::class.java, emptySet(), "cancelReason")

    override fun fromJson(reader: JsonReader): GiftCardProcessStateEntity.Canceled {
        reader.beginObject()
        var canceledDate: LocalDateTime? = null
        var viewed: Boolean? = null
        var cancelReason: CancelReason? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> canceledDate = canceledDateAdapter.fromJson(reader)?: throw Util.unexpectedNull("canceledDate", "canceledDate", reader)
                1 -> viewed = viewedAdapter.fromJson(reader)?: throw Util.unexpectedNull("viewed", "viewed", reader)
                2 -> cancelReason = cancelReasonAdapter.fromJson(reader)?: throw Util.unexpectedNull("cancelReason", "cancelReason", reader)
                -1 -> {
                    // Skipping both name and value keeps the reader aligned, and this also drops
                    // the "processState" label and any other extra key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run in a fixed order, and the first absent field is the one
        // reported. For example, an object holding only "viewed" and "cancelReason" fails on
        // "canceledDate".
        canceledDate?.let { cd ->
            viewed?.let { v ->
                cancelReason?.let { cr ->
                    return GiftCardProcessStateEntity.Canceled(cd, v, cr)
                } ?: throw Util.missingProperty("cancelReason", "cancelReason", reader)
            } ?: throw Util.missingProperty("viewed", "viewed", reader)
        }?: throw Util.missingProperty("canceledDate", "canceledDate", reader)
    }
    override fun toJson(writer: JsonWriter, value: GiftCardProcessStateEntity.Canceled?) {
        if (value == null) {
            // Writing a bare null is refused; wrap the adapter with nullSafe to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order they are read, although reading accepts them in any
        // order.
        writer.beginObject()
        writer.name("canceledDate")
        canceledDateAdapter.toJson(writer, value.canceledDate)
        writer.name("viewed")
        viewedAdapter.toJson(writer, value.viewed)
        writer.name("cancelReason")
        cancelReasonAdapter.toJson(writer, value.cancelReason)
        writer.endObject()
    }
    /**
     * The capacity 57 matches the text built: 21 characters of prefix, 35 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
            .append("GiftCardProcessStateEntity.Canceled")
            .append(')')
    }
}
