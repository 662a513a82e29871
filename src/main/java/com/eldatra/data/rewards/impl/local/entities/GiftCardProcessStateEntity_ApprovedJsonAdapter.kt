/*
 * Converts the Approved state to and from a JSON object with one required "approvedDate" field,
 * whose date format comes from the LocalDateTime adapter the Moshi instance supplies.
 */
package com.eldatra.data.rewards.impl.local.entities

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GiftCardProcessStateEntity_ApprovedJsonAdapter(moshi: Moshi): JsonAdapter<GiftCardProcessStateEntity.Approved>() {
    /**
     * selectName returns a key's index in this list, or -1 if the key is not in it, so the
     * when-branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvedDate")
    private val approvedDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "approvedDate")

    override fun fromJson(reader: JsonReader): GiftCardProcessStateEntity.Approved {
        reader.beginObject()
        var approvedDate: LocalDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fails at once, and if the key repeats, the last value wins.
                0 -> approvedDate = approvedDateAdapter.fromJson(reader)?: throw Util.unexpectedNull("approvedDate", "approvedDate", reader)
                -1 -> {
                    // Unknown keys are consumed and ignored, including the "processState" label
                    // that the polymorphic adapter leaves in the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, so an absent date is reported as a missing
        // property, not as a null.
        approvedDate?.let {
            return GiftCardProcessStateEntity.Approved(it)
        } ?: throw Util.missingProperty("approvedDate", "approvedDate", reader)
    }
    override fun toJson(writer: JsonWriter, value: GiftCardProcessStateEntity.Approved?) {
        // Null is refused here, so callers that must write null need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvedDate")
        approvedDateAdapter.toJson(writer, value.approvedDate)
        writer.endObject()
    }
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
            .append("GiftCardProcessStateEntity.Approved")
            .append(')')
    }
}
